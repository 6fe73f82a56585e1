/*
 * Keeps a Constructor and a w.a.c.p.a value so that e() can later pass both to c.X.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedConstructorCall15 extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final Constructor constructor;
    public final w.a.c.p.a scope;

    public ScopedConstructorCall15(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }

    @Override // q.a0.b.a
    public Object e() {
        // c.X receives the constructor first and the scope second, the reverse of this class's
        // constructor parameters.
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
}
