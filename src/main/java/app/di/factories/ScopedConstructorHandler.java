/*
 * Holds a reflective Constructor and a w.a.c.p.a value. Each call to e() returns the Object[] that
 * helper X builds from the two.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedConstructorHandler extends q.a0.c.k<Object[]>
        implements q.a0.b.a<Object[]> {
    public final Constructor $this_args;
    public final w.a.c.p.a $this_constructor;

    public ScopedConstructorHandler(w.a.c.p.a method, Constructor constructor) {
        super(0);
        this.$this_constructor = method;
        this.$this_args = constructor;
    }

    @Override
    public final Object[] e() {
        // The Constructor is passed first, which reverses the order the constructor received them.
        return q.f0.o.b.w0.m.p1.c.X(this.$this_args, this.$this_constructor);
    }
}
