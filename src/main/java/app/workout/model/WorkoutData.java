/*
 * Immutable summary of a workout's place in a training plan: ids, position, completion flag and
 * completion timestamp. It answers the WorkoutSummary getters straight from its fields. Value
 * equality and hashing cover all six fields, so instances can serve as set members or map keys.
 */
package app.workout.model;

public final class WorkoutData implements WorkoutSummary {
    public final long completeTimestamp;
    public final int id;
    public final boolean isCompleted;
    public final int joinId;
    public final int position;
    public final int trainingPlanId;

    public WorkoutData(int id, int joinId, int position, boolean isCompleted, long completeTimestamp, int trainingPlanId) {
        this.id = id;
        this.joinId = joinId;
        this.position = position;
        this.isCompleted = isCompleted;
        this.completeTimestamp = completeTimestamp;
        this.trainingPlanId = trainingPlanId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutData) {
                WorkoutData workoutData = (WorkoutData) obj;
                // Two instances are equal only when all six fields match; the same id with a
                // different completion state counts as a different value.
                if (this.id != workoutData.id || this.joinId != workoutData.joinId || this.position != workoutData.position || this.isCompleted != workoutData.isCompleted || this.completeTimestamp != workoutData.completeTimestamp || this.trainingPlanId != workoutData.trainingPlanId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public long getCompleteTimestamp() {
        return this.completeTimestamp;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field; isCompleted
        // adds 1 or 0, and Long.hashCode folds completeTimestamp's two 32-bit halves into one int.
        int result = Integer.valueOf(this.id).hashCode() * 31;
        result = (result + Integer.hashCode(this.joinId)) * 31;
        result = (result + Integer.hashCode(this.position)) * 31;
        result = (result + (this.isCompleted ? 1 : 0)) * 31;
        result = (result + Long.hashCode(this.completeTimestamp)) * 31;
        return result + Integer.valueOf(this.trainingPlanId).hashCode();
    }

    @Override
    public boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public String toString() {
        // Lists all six fields in constructor-parameter order.
        StringBuilder sb = new StringBuilder("WorkoutData(id=");
        sb.append(this.id);
        sb.append(", joinId=");
        sb.append(this.joinId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", completeTimestamp=");
        sb.append(this.completeTimestamp);
        sb.append(", trainingPlanId=");
        sb.append(this.trainingPlanId);
        sb.append(")");
        return sb.toString();
    }
}
