/*
 * Three workout goals, each with a string key, an icon drawable and a label string resource.
 */
package app.tracker.data.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import map.gps.runningforweightloss.runningtracker.R;

public enum WorkoutGoal {
    /**
     * The key is weight_loss, not lose_weight, so lookups by key must use that spelling; the icon
     * is the same drawable that Achievement.LOOSE_WEIGHT uses.
     */
    LOSE_WEIGHT("weight_loss", R.drawable.ic_lose_weight, R.string.goals_lose_weight),
    RUN_5K("run_5k", R.drawable.ic_goal_5k, R.string.goals_run_5k),
    RUN_10K("run_10k", R.drawable.ic_goal_10k, R.string.goals_run_10k);

    public static final Companion COMPANION = new Companion(null);
    public final String key;
    public final int iconRes;
    public final int labelRes;

    WorkoutGoal(String key, int iconRes, int labelRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
