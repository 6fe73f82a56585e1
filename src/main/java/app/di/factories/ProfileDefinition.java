package app.di.factories;

import app.onboarding.ui.OnboardingViewModel;
import app.text.StringConcat;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ProfileDefinition extends q.a0.c.k implements q.a0.b.p_2 {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();
    
    @Override
    public Object k(final Object receiver, final Object parameters) {
        // The first parameter must be an m.q.d0, or this cast fails. OnboardingViewModel receives
        // it unchanged.
        final m.q.d0 firstParam = (m.q.d0) StringConcat.checkAndGetFirst((w.a.c.p.a) receiver, "$receiver", (w.a.c.m.a) parameters, "<name for destructuring parameter 0>");
        return new OnboardingViewModel(firstParam);
    }
    
    public ProfileDefinition() {
        super(2);
    }
}
