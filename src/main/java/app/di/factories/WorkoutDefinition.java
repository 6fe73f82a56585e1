package app.di.factories;

import app.domain.interactor.user.GetUserLiveInteractor;
import app.domain.interactor.user.SignUpInteractor;
import app.onboarding.ui.SignUpViewModel;
import app.text.StringConcat;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class WorkoutDefinition extends q.a0.c.k implements q.a0.b.p_2 {
    public static final WorkoutDefinition INSTANCE = new WorkoutDefinition();
    
    // Builds a SignUpViewModel. Both interactors are looked up from the receiver each time this
    // runs.
    @Override
    public Object k(final Object receiver, final Object parameters) {
        final w.a.c.p.a receiver$iv = (w.a.c.p.a) receiver;
        // A first parameter of any other type fails this cast with a ClassCastException.
        final m.q.d0 firstParam = (m.q.d0) StringConcat.checkAndGetFirst(receiver$iv, "$receiver", (w.a.c.m.a) parameters, "<name for destructuring parameter 0>");
        return new SignUpViewModel(firstParam, (SignUpInteractor) receiver$iv.c(q.a0.c.w_2.a(SignUpInteractor.class), null, null), (GetUserLiveInteractor) receiver$iv.c(q.a0.c.w_2.a(GetUserLiveInteractor.class), null, null));
    }
    
    public WorkoutDefinition() {
        super(2);
    }
}
