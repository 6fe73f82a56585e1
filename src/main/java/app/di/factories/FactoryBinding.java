package app.di.factories;

import app.bodytype.target.impl.LeanAthleticCutTargetOptions;

@q.j(d1={}, d2={}, mv={1, 4, 1})
public final class FactoryBinding
extends q.a0.c.k
implements q.a0.b.p_2 {
    public static final FactoryBinding INSTANCE = new FactoryBinding();

    public FactoryBinding() {
        super(2);
    }

    @Override
    public Object k(Object receiver, Object parameters) {
        w.a.c.p.a scope = (w.a.c.p.a) receiver;
        w.a.c.m.a parametersHolder = (w.a.c.m.a) parameters;
        q.a0.c.j.f(scope, "$receiver");
        q.a0.c.j.f(parametersHolder, "it");
        // Neither scope nor parameters feed the result. Every call returns a new
        // LeanAthleticCutTargetOptions, never a shared one.
        return new LeanAthleticCutTargetOptions();
    }
}
