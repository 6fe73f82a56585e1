/*
 * Carries a record that links an id, a workout id and a training plan id with an activity type and
 * a creation timestamp string, mapped to JSON by Gson. Fields are final and set once by the
 * constructor. Only createdAt, trainingPlanId and workoutId have getters; id and activityType are
 * reached only through equals, hashCode and toString.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class WorkoutCompleteApiModel {

    @SerializedName("id")
    private final int id;

    @SerializedName("workout_id")
    private final int workoutId;

    /**
     * A primitive int, so it always holds a number, and zero cannot be told apart from an absent
     * value here.
     */
    @SerializedName("training_plan_id")
    private final int trainingPlanId;

    @SerializedName("activity_type")
    private final String activityType;

    @SerializedName("created_at")
    private final String createdAt;

    public WorkoutCompleteApiModel(int id, int workoutId, int trainingPlanId, String activityType, String createdAt) {
        this.id = id;
        this.workoutId = workoutId;
        this.trainingPlanId = trainingPlanId;
        this.activityType = activityType;
        this.createdAt = createdAt;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getTrainingPlanId() {
        return this.trainingPlanId;
    }

    public final int getWorkoutId() {
        return this.workoutId;
    }

    /**
     * Returns true for the same reference; otherwise all three ints must match by == and both
     * strings by Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WorkoutCompleteApiModel) {
                WorkoutCompleteApiModel that = (WorkoutCompleteApiModel) other;
                if (this.id == that.id && this.workoutId == that.workoutId && this.trainingPlanId == that.trainingPlanId
                        && Objects.equals(this.activityType, that.activityType)
                        && Objects.equals(this.createdAt, that.createdAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = Integer.hashCode(this.id);
        int workoutIdHash = Integer.hashCode(this.workoutId);
        int trainingPlanIdHash = Integer.hashCode(this.trainingPlanId);
        String activityType = this.activityType;
        // Folds the fields in order with factor 31 and null as 0. For id 1, workoutId 2,
        // trainingPlanId 3 and both strings null: 1*31+2 = 33, 33*31+3 = 1026, 1026*31 = 31806,
        // 31806*31 = 985986.
        return (((idHash * 31 + workoutIdHash) * 31 + trainingPlanIdHash) * 31 + (activityType != null ? activityType.hashCode() : 0)) * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutCompleteApiModel(id=" + this.id + ", workoutId=" + this.workoutId + ", trainingPlanId=" + this.trainingPlanId + ", activityType=" + this.activityType + ", createdAt=" + this.createdAt + ")";
    }
}
