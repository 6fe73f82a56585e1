/*
 * Immutable row of four ints: its own id, a training plan id, a position and a workout id, each
 * read from a snake_case JSON key. Because every field is primitive, none can be null, and a
 * missing JSON key leaves that field at 0. Equality and hashing compare all four values.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public final class TrainingPlanDataApiModel {

    @SerializedName("id")
    private final int id;

    @SerializedName("training_plan_id")
    private final int trainingPlanId;

    @SerializedName("position")
    private final int position;

    @SerializedName("workout_id")
    private final int workoutId;

    public TrainingPlanDataApiModel(int id, int trainingPlanId, int position, int workoutId) {
        this.id = id;
        this.trainingPlanId = trainingPlanId;
        this.position = position;
        this.workoutId = workoutId;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getTrainingPlanId() {
        return this.trainingPlanId;
    }

    public final int getWorkoutId() {
        return this.workoutId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrainingPlanDataApiModel) {
                TrainingPlanDataApiModel trainingPlanDataApiModel = (TrainingPlanDataApiModel) obj;
                if (this.id != trainingPlanDataApiModel.id
                        || this.trainingPlanId != trainingPlanDataApiModel.trainingPlanId
                        || this.position != trainingPlanDataApiModel.position
                        || this.workoutId != trainingPlanDataApiModel.workoutId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, trainingPlanId 2, position 3 and workoutId 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + Integer.hashCode(this.trainingPlanId)) * 31;
        result = (result + Integer.hashCode(this.position)) * 31;
        return Integer.hashCode(this.workoutId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TrainingPlanDataApiModel(id=");
        sb.append(this.id);
        sb.append(", trainingPlanId=");
        sb.append(this.trainingPlanId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", workoutId=");
        sb.append(this.workoutId);
        sb.append(")");
        return sb.toString();
    }
}
