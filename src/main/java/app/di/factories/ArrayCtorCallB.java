package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.experimental.builder.InstanceBuilderKt;

import java.lang.reflect.Constructor;

// Deferred call that builds an instance from the captured arguments and constructor.
@Metadata(d1 = "\0\b\n\u0002\u0010\0\n\u0002\b\u0003\u0010\u0002\u001a\u00020\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"", "T", "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class ArrayCtorCallB extends Lambda<Object> implements Function0<Object> {
    public final Object[] args;
    public final Constructor constructor;

    public ArrayCtorCallB(Object[] objArr, Constructor constructor) {
        super(0);
        this.args = objArr;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke() {
        return InstanceBuilderKt.createInstance(this.args, this.constructor);
    }
}
