/*
 * Zero-argument function that holds a ready argument array and a reflective constructor and, on
 * each invoke, returns what InstanceBuilderKt.createInstance builds from them.
 */
package app.di.factories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.experimental.builder.InstanceBuilderKt;

import java.lang.reflect.Constructor;

public final class InstanceSupplierFive extends Lambda<Object> implements Function0<Object> {
    public final Object[] $arguments;
    public final Constructor $constructor;

    public InstanceSupplierFive(Object[] objArr, Constructor constructor) {
        super(0);
        // The array reference is kept, not copied, so changes made to it before invoke reach
        // createInstance.
        this.$arguments = objArr;
        this.$constructor = constructor;
    }

    @Override
    public final Object invoke() {
        return InstanceBuilderKt.createInstance(this.$arguments, this.$constructor);
    }
}
