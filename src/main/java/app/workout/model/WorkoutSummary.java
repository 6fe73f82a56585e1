/*
 * Shared read view over a workout's id and completion state.
 */
package app.workout.model;

public interface WorkoutSummary {
    long getCompleteTimestamp();

    int getId();

    boolean isCompleted();
}
