package app.di.factories;

@q.j(d1={}, d2={}, mv={1, 4, 1})
public final class ListProvider
extends q.a0.c.k
implements q.a0.b.p_2 {
    public static final ListProvider INSTANCE = new ListProvider();

    public ListProvider() {
        super(2);
    }

    @Override
    public Object k(Object receiver, Object parameters) {
        w.a.c.p.a scope = (w.a.c.p.a) receiver;
        w.a.c.m.a parametersHolder = (w.a.c.m.a) parameters;
        q.a0.c.j.f(scope, "$receiver");
        q.a0.c.j.f(parametersHolder, "it");
        // Only the scope reaches the result. parametersHolder goes to the call above and is
        // otherwise unused.
        return m.g0.x.l_2.d(q.f0.o.b.w0.m.p1.c.h(scope));
    }
}
