/*
 * Three activity choices, each carrying a lowercase string key plus Android resource ids for a
 * title, a description and an icon. RUNNING and WALKING take their titles from the property_
 * strings, while BOTH uses its own preferred_activity_both string.
 */
package app.tracker.data.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import map.gps.runningforweightloss.runningtracker.R;

public enum ActivityPreference {
    RUNNING("running", R.string.property_running, R.string.preferred_activity_running_description, R.drawable.ic_running),
    WALKING("walking", R.string.property_walking, R.string.preferred_activity_walking_description, R.drawable.ic_walking),
    BOTH("both", R.string.preferred_activity_both, R.string.preferred_activity_both_description, R.drawable.ic_both);

    /**
     * Single shared Companion instance, created when the enum class loads through the constructor
     * that takes a marker argument, here null.
     */
    public static final Companion COMPANION = new Companion(null);
    public final String key;
    public final int titleRes;
    public final int descriptionRes;
    public final int iconRes;

    ActivityPreference(String key, int titleRes, int descriptionRes, int iconRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
