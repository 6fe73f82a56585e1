/*
 * Three gender options, each with a string key, an icon drawable and a label string resource; the
 * constructor takes them in that order: key, icon, label.
 */
package app.tracker.data.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import map.gps.runningforweightloss.runningtracker.R;

public enum Gender {
    MALE("male", R.drawable.ic_male, R.string.gender_male),
    FEMALE("female", R.drawable.ic_female, R.string.gender_female),
    /**
     * OTHER keeps the key other but uses the non-binary icon and label.
     */
    OTHER("other", R.drawable.ic_non_binary, R.string.gender_non_binary);

    public static final Companion COMPANION = new Companion(null);
    public final String key;
    public final int iconRes;
    public final int labelRes;

    Gender(String key, int iconRes, int labelRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
