/*
 * Captures a Koin scope and a reflective constructor so that resolving the constructor's parameter
 * values from that scope waits until invoke() runs. Nothing is cached, so every invoke resolves
 * the values again.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.experimental.builder.InstanceBuilderKt;

import java.lang.reflect.Constructor;

// Deferred call that collects the constructor's arguments from the scope.
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ParamsCtorCallA extends Lambda<Object[]> implements Function0<Object[]> {
    public final Scope scope;
    public final Constructor constructor;

    public ParamsCtorCallA(Scope scope, Constructor constructor) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.scope = scope;
        this.constructor = constructor;
    }

    @Override
    public Object[] invoke() {
        return InstanceBuilderKt.getArguments(this.constructor, this.scope);
    }
}
