/*
 * Works as a two-argument Kotlin lambda that ignores its inputs and builds a new
 * RegularPotBellyBodyTypeOptions on every call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.bodytype.current.impl.RegularPotBellyBodyTypeOptions;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class EmptyInstanceFactory extends Lambda implements Function2 {
    public static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();

    public EmptyInstanceFactory() {
        super(2);
    }

    // Neither argument is read, so any values, null included, give the same kind of result.
    @Override // q.a0.b.p_2
    public Object invoke(Object obj, Object obj2) {
        return new RegularPotBellyBodyTypeOptions();
    }
}
