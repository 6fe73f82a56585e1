package app.di.factories;

import app.sizing.config.impl.LargeFigureConfig;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class StatsDefinition extends q.a0.c.k implements q.a0.b.p_2 {
    public static final StatsDefinition INSTANCE = new StatsDefinition();
    
    // Both arguments only go to the check calls; every call returns a new LargeFigureConfig and
    // ignores any parameters.
    @Override
    public Object k(final Object receiver, final Object parameters) {
        final w.a.c.p.a receiver2 = (w.a.c.p.a) receiver;
        final w.a.c.m.a it = (w.a.c.m.a) parameters;
        q.a0.c.j.f(receiver2, "$receiver");
        q.a0.c.j.f(it, "it");
        return new LargeFigureConfig();
    }
    
    public StatsDefinition() {
        super(2);
    }
}
