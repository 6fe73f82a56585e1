/*
 * Holds an argument array and a reflective Constructor, and on every no-argument invoke passes
 * both, array first, to c.I and returns its result.
 */
package app.di.factories;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstructorInvoker1 extends Lambda<Object> implements Function0<Object> {
    public final Constructor $constructor;
    public final Object[] $params;

    public ConstructorInvoker1(Object[] params, Constructor constructor) {
        super(0);
        this.$params = params;
        this.$constructor = constructor;
    }

    @Override
    public final Object invoke() {
        // Neither field is checked for null before this call.
        return q.f0.o.b.w0.m.p1.c.I(this.$params, this.$constructor);
    }
}
