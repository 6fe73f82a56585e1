/*
 * Workout lifecycle states; notification code branches on their ordinal order.
 */
package app.pedometer.workout;

public enum WorkoutState {
    RUNNING,
    PAUSED,
    EXERCISES_FINISHED,
    STOPPED,
    FINISHED
}
