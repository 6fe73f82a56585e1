/*
 * Links one workout to one training plan at a given position, carries an immutable completion flag
 * and timestamp, and compares by all six fields.
 */
package app.data.entity;

public final class TrainingPlanToWorkoutJoin {

    public final int id;

    public final int trainingPlanId;

    public final int position;

    public final int workoutId;

    /**
     * Mark if user has done the workout.
     *
     */
    public final boolean isCompleted;

    /**
     * Stored as a raw long with no default; the class does not tie it to isCompleted, so both
     * values are kept exactly as passed.
     */
    public final long completeTimestamp;

    public TrainingPlanToWorkoutJoin(int id, int trainingPlanId, int position, int workoutId, boolean isCompleted, long completeTimestamp) {
        this.id = id;
        this.trainingPlanId = trainingPlanId;
        this.position = position;
        this.workoutId = workoutId;
        this.isCompleted = isCompleted;
        this.completeTimestamp = completeTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrainingPlanToWorkoutJoin)) return false;
        TrainingPlanToWorkoutJoin that = (TrainingPlanToWorkoutJoin) o;
        // A change in completion state alone makes two joins for the same plan and workout
        // unequal.
        return id == that.id &&
                trainingPlanId == that.trainingPlanId &&
                position == that.position &&
                workoutId == that.workoutId &&
                isCompleted == that.isCompleted &&
                completeTimestamp == that.completeTimestamp;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(trainingPlanId);
        result = result * 31 + Integer.hashCode(position);
        result = result * 31 + Integer.hashCode(workoutId);
        // The boolean folds in as 1 or 0, and the long goes through Long.hashCode, which mixes its
        // high and low 32 bits.
        result = result * 31 + (isCompleted ? 1 : 0);
        result = result * 31 + Long.hashCode(completeTimestamp);
        return result;
    }

    @Override
    public String toString() {
        return "TrainingPlanToWorkoutJoin(" +
                "id=" + id +
                ", trainingPlanId=" + trainingPlanId +
                ", position=" + position +
                ", workoutId=" + workoutId +
                ", isCompleted=" + isCompleted +
                ", completeTimestamp=" + completeTimestamp +
                ')';
    }


}
