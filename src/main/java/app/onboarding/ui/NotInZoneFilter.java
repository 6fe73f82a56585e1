/*
 * Predicate that is true when the given zone is absent from the set. Passed to updateZones with
 * the same zone, it toggles: an absent zone is added and a present one is removed.
 */
package app.onboarding.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import app.tracker.data.profile.ProblemZone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class NotInZoneFilter extends Lambda implements Function1 {
    public final ProblemZone zone;

    public NotInZoneFilter(ProblemZone zone) {
        super(1);
        this.zone = zone;
    }

    @Override
    public Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "zones");
        return !set.contains(this.zone);
    }
}
