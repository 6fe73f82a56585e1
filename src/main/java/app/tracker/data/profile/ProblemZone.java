/*
 * Five body zones, each with a lowercase string key and a label string resource.
 */
package app.tracker.data.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import map.gps.runningforweightloss.runningtracker.R;

public enum ProblemZone {
    BUTTOCKS("buttocks", R.string.problem_zone_buttocks),
    BELLY("belly", R.string.problem_zone_belly),
    THIGHS("thighs", R.string.problem_zone_thighs),
    HIPS("hips", R.string.problem_zone_hips),
    /**
     * The key is spelled calfs, while the constant and the label resource use calves, so any
     * stored value or lookup by key must use calfs.
     */
    CALVES("calfs", R.string.problem_zone_calves);

    public static final Companion COMPANION = new Companion(null);
    public final String key;
    public final int labelRes;

    ProblemZone(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
