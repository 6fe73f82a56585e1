/*
 * Defers building a constructor's argument array: the scope and constructor are captured now, and
 * getArguments runs only when invoke is called.
 */
package app.di.factories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.experimental.builder.InstanceBuilderKt;

import java.lang.reflect.Constructor;

public final class ArgsArraySupplierThree extends Lambda<Object[]> implements Function0<Object[]> {
    public final Scope $arguments;
    public final Constructor $constructor;

    @Override
    public Object[] invoke() {
        // The constructor goes first and the scope second, the reverse of this class's constructor
        // parameter order.
        return InstanceBuilderKt.getArguments(this.$constructor, this.$arguments);
    }

    public ArgsArraySupplierThree(Scope scope, Constructor constructor) {
        super(0);
        this.$arguments = scope;
        this.$constructor = constructor;
    }
}
