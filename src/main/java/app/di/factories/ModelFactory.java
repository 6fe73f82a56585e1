package app.di.factories;

import app.bodytype.current.impl.RegularFlabbyBodyTypeOptions;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ModelFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final ModelFactory INSTANCE = new ModelFactory();

    public ModelFactory() {
        super(2);
    }

    // Arguments are only passed through the f checks. Each call builds a new
    // RegularFlabbyBodyTypeOptions and never shares one.
    @Override // q.a0.b.p_2
    public Object k(Object receiver, Object argument) {
        w.a.c.p.a scope = (w.a.c.p.a) receiver;
        w.a.c.m.a parameters = (w.a.c.m.a) argument;
        q.a0.c.j.f(scope, "$receiver");
        q.a0.c.j.f(parameters, "it");
        return new RegularFlabbyBodyTypeOptions();
    }
}
