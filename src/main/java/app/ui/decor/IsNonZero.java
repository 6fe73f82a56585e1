/*
 * Kotlin function object shared through INSTANCE that returns true for any nonzero integer.
 * SpacingDecoration uses it as its default filter, so position 0 gets no spacing.
 */
package app.ui.decor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class IsNonZero extends Lambda implements Function1 {
    public static final IsNonZero INSTANCE = new IsNonZero();

    public IsNonZero() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return ((Number) p1).intValue() != 0;
    }
}
