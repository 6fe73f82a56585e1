package app.di.factories;

import app.zone.resources.impl.DefaultIconResProvider;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class OnboardingDefinition extends q.a0.c.k implements q.a0.b.p_2 {
    public static final OnboardingDefinition INSTANCE = new OnboardingDefinition();
    
    // Both arguments only go to the check calls; every call returns a new DefaultIconResProvider
    // and ignores any parameters.
    @Override
    public Object k(final Object receiver, final Object parameters) {
        final w.a.c.p.a receiver2 = (w.a.c.p.a) receiver;
        final w.a.c.m.a it = (w.a.c.m.a) parameters;
        q.a0.c.j.f(receiver2, "$receiver");
        q.a0.c.j.f(it, "it");
        return new DefaultIconResProvider();
    }
    
    public OnboardingDefinition() {
        super(2);
    }
}
