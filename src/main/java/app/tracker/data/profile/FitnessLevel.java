/*
 * Three fitness levels, each with a lowercase string key and a label string resource; ordinal
 * order runs BEGINNER, INTERMEDIATE, ADVANCED.
 */
package app.tracker.data.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import map.gps.runningforweightloss.runningtracker.R;

public enum FitnessLevel {
    BEGINNER("beginner", R.string.fitness_level_beginner),
    INTERMEDIATE("intermediate", R.string.fitness_level_intermediate),
    ADVANCED("advanced", R.string.fitness_level_advanced);

    /**
     * Shared Companion instance, built through the marker-argument constructor with null.
     */
    public static final Companion COMPANION = new Companion(null);
    public final String key;
    public final int labelRes;

    FitnessLevel(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
