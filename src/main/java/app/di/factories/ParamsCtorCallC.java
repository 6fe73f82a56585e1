/*
 * Stores a constructor and a scope value without changing them and uses them only when e() runs,
 * which passes constructor then scope to q.f0.o.b.w0.m.p1.c.X and returns its Object array as is.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

// Deferred call that collects the constructor's arguments from the scope.
@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ParamsCtorCallC extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final w.a.c.p.a scope;
    public final Constructor constructor;

    public ParamsCtorCallC(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }

    @Override
    public Object[] e() {
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
}
