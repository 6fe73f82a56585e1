/*
 * Stores an argument array and a constructor from its own constructor, and e returns whatever
 * q.f0.o.b.w0.m.p1.c.I gives for the array followed by the constructor, on every call.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

public final class InstanceSupplierThree extends q.a0.c.k<Object> implements q.a0.b.a<Object> {
    public final Object[] $arguments;
    public final Constructor $constructor;

    public InstanceSupplierThree(Object[] objArr, Constructor constructor) {
        super(0);
        this.$arguments = objArr;
        this.$constructor = constructor;
    }

    @Override
    public final Object e() {
        return q.f0.o.b.w0.m.p1.c.I(this.$arguments, this.$constructor);
    }
}
