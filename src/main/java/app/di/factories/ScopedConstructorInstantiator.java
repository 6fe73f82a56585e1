/*
 * Keeps a Constructor together with a w.a.c.p.a value in public final fields; e() returns the
 * Object[] that X computes from the two.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedConstructorInstantiator extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final w.a.c.p.a scope;
    public final Constructor constructor;

    // Both arguments are stored exactly as given.
    public ScopedConstructorInstantiator(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }

    @Override
    public Object[] e() {
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
}
