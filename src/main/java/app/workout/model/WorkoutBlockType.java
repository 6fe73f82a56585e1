/*
 * Enumerates the kinds of workout block, each pairing a string key with the Android string
 * resource id used as its label. UNKNOWN carries an empty key and R.string.empty as its label. The
 * Companion holds no members.
 */
package app.workout.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import map.gps.runningforweightloss.runningtracker.R;

public enum WorkoutBlockType {
    WARM_UP("warmup", R.string.workout_block_type_warm_up),
    WALKING("walking", R.string.workout_block_type_walking),
    RUNNING("running", R.string.workout_block_type_running),
    COOL_DOWN("cool_down", R.string.workout_block_type_cool_down),
    EXERCISE("exercise", R.string.workout_block_type_exercise),
    RECOVERY("recovery", R.string.workout_block_type_recovery),
    UNKNOWN("", R.string.empty);
    
    public static final Companion Companion = new Companion(null);
    public final String key;
    public final int labelRes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    WorkoutBlockType(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }
}
