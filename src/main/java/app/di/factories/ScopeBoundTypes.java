/*
 * Keeps a scope and a constructor; e gives both to c.X and returns its result as an object array.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1={}, d2={}, mv={1, 4, 1})
public final class ScopeBoundTypes
extends q.a0.c.k<Object[]>
implements q.a0.b.a<Object[]> {
    public final Constructor constructor;
    public final w.a.c.p.a scope;

    public ScopeBoundTypes(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }

    @Override
    public Object[] e() {
        // The constructor is passed before the scope, which is the reverse of this class's
        // constructor parameters.
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
}
