/*
 * Fixes a Constructor and a w.a.c.p.a value at construction, and e() turns that pair into an
 * Object[] by way of X.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedConstructorProvider extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final w.a.c.p.a scope;
    public final Constructor constructor;

    public ScopedConstructorProvider(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }

    @Override
    public Object[] e() {
        // Nothing is stored between calls; X runs each time.
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
}
