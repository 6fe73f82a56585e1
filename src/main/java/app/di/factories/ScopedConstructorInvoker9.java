/*
 * Keeps a reflective Constructor and a scope value, and each no-argument invoke returns the Object
 * array that c.X yields for them.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedConstructorInvoker9 extends Lambda<Object[]> implements Function0<Object[]> {
    public final Constructor $constructor;
    public final w.a.c.p.a scope;

    public ScopedConstructorInvoker9(w.a.c.p.a scope, Constructor constructor) {
        super(0);
        this.scope = scope;
        this.$constructor = constructor;
    }

    @Override
    public final Object[] invoke() {
        // The arguments go constructor first, then scope, which is the reverse of this class's
        // constructor parameters.
        return q.f0.o.b.w0.m.p1.c.X(this.$constructor, this.scope);
    }
}
