package app.di.factories;

import app.bodytype.target.impl.FitAthleticCurvyTargetOptions;

@q.j(d1={}, d2={}, mv={1, 4, 1})
public final class SimpleDefinitionBinding
extends q.a0.c.k
implements q.a0.b.p_2 {
    public static final SimpleDefinitionBinding INSTANCE = new SimpleDefinitionBinding();

    public SimpleDefinitionBinding() {
        super(2);
    }

    @Override
    public Object k(Object receiver, Object parameters) {
        w.a.c.p.a scope = (w.a.c.p.a) receiver;
        w.a.c.m.a parametersHolder = (w.a.c.m.a) parameters;
        q.a0.c.j.f(scope, "$receiver");
        q.a0.c.j.f(parametersHolder, "it");
        // Scope and parameters go no further than the calls above. Each call builds a new
        // FitAthleticCurvyTargetOptions with no arguments.
        return new FitAthleticCurvyTargetOptions();
    }
}
