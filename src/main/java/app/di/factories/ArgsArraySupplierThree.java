package app.di.factories;

import java.lang.reflect.Constructor;

/**
 * Holds a scope and a constructor. e hands them to X with the constructor first.
 */
public final class ArgsArraySupplierThree extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final w.a.c.p.a $arguments;
    public final Constructor $constructor;

    @Override
    public Object[] e() {
        return q.f0.o.b.w0.m.p1.c.X(this.$constructor, this.$arguments);
    }

    public ArgsArraySupplierThree(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.$arguments = scope;
        this.$constructor = constructor;
    }
}
