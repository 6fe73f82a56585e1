/*
 * Stateless predicate, shared through INSTANCE, that returns true for UnlockStep instances and
 * false for every other value, including null, because instanceof rejects null.
 */
package app.filter;

import app.onboarding2.UnlockStep;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class TypeMatcher extends Lambda implements Function1 {
    public static final TypeMatcher INSTANCE = new TypeMatcher();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof UnlockStep);
    }

    public TypeMatcher() {
        super(1);
    }
}
