/*
 * Predicate over a zone set that ignores the set and returns the fixed flag. Passed to
 * updateZones, true always adds the zone and false always removes it.
 */
package app.onboarding.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ConstantPredicate extends Lambda implements Function1 {
    public final boolean flag;

    public ConstantPredicate(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Set) obj, "it");
        return this.flag;
    }
}
