/*
 * Holds a scope and a Constructor given at construction. Each e() sends both to c.X and returns
 * its result directly; the lambda takes no arguments.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedConstructorCall72 extends q.a0.c.k<Object[]> implements q.a0.b.a<Object[]> {
    public final Constructor constructor;
    public final w.a.c.p.a scope;
    
    @Override
    public Object[] e() {
        return q.f0.o.b.w0.m.p1.c.X(this.constructor, this.scope);
    }
    
    public ScopedConstructorCall72(final w.a.c.p.a scope, final Constructor constructor) {
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }
}
