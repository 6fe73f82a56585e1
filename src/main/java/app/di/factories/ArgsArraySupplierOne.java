package app.di.factories;

import java.lang.reflect.Constructor;

/**
 * The field named arguments holds the scope. e passes the constructor first, then the scope, to X.
 */
public final class ArgsArraySupplierOne extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final w.a.c.p.a arguments;
    public final Constructor constructor;

    @Override
    public Object[] e() {
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.arguments);
    }

    public ArgsArraySupplierOne(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.arguments = scope;
        this.constructor = constructor;
    }
}
