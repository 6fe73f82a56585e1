/*
 * Holds a scope and a reflective Constructor so that a later e() call yields the Object[] from
 * q.f0.o.b.w0.m.p1.c.X for that pair.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ParamArrayConstructorF extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final Constructor constructor;
    public final w.a.c.p.a scope;

    public ParamArrayConstructorF(w.a.c.p.a scope2, Constructor constructor2) {
        super(0);
        this.scope = scope2;
        this.constructor = constructor2;
    }

    // Resolves the constructor's arguments from the scope.
    @Override // q.a0.b.a
    public final Object[] e() {
        // Nothing is stored between calls. Each e() call runs X again.
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
}
