/*
 * Holds one workout exchanged with the server as JSON via Gson, with its blocks as
 * WorkoutBlockApiModel entries and a list of TrainingPlanDataApiModel entries. Fields are final
 * and set once by the constructor; the lists are kept as passed and returned as the same
 * references. equals and hashCode cover all ten fields. Because both lists are included, comparing
 * two workouts also compares every block through WorkoutBlockApiModel.equals and every plan entry
 * through its own equals.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public final class WorkoutApiModel {

    @SerializedName("id")
    private final int id;

    @SerializedName("blocks")
    private final List<WorkoutBlockApiModel> workoutBlocks;

    @SerializedName("training_plans")
    private final List<TrainingPlanDataApiModel> trainingPlans;

    /**
     * createdAt and updatedAt are kept as raw strings and never parsed here, so equality is
     * textual: the same instant written in two formats counts as different.
     */
    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("predicted_calories")
    private final int predictedCalories;

    @SerializedName("predicted_distance")
    private final int predictedDistance;

    @SerializedName("tag")
    private final String tag;

    /**
     * A primitive long, unlike the nullable Long time of a block, so a workout always has a time
     * value even when the source gave none.
     */
    @SerializedName("time")
    private final long time;

    @SerializedName("type")
    private final String type;

    @SerializedName("updated_at")
    private final String updatedAt;


    /**
     * Assigns every argument directly, without null checks, so the two list fields may be null and
     * their getters then return null.
     */
    public WorkoutApiModel(int id, List<WorkoutBlockApiModel> workoutBlocks, List<TrainingPlanDataApiModel> trainingPlans, String createdAt, int predictedCalories, int predictedDistance, String tag, long time, String type, String updatedAt) {
        this.id = id;
        this.workoutBlocks = workoutBlocks;
        this.trainingPlans = trainingPlans;
        this.createdAt = createdAt;
        this.predictedCalories = predictedCalories;
        this.predictedDistance = predictedDistance;
        this.tag = tag;
        this.time = time;
        this.type = type;
        this.updatedAt = updatedAt;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPredictedCalories() {
        return this.predictedCalories;
    }

    public final int getPredictedDistance() {
        return this.predictedDistance;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Returns true for the same reference; otherwise the other object must be a WorkoutApiModel
     * whose fields all match. The lists are compared element by element in order, so reordered
     * blocks make two workouts unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WorkoutApiModel) {
                WorkoutApiModel that = (WorkoutApiModel) other;
                if (this.id == that.id && Objects.equals(this.workoutBlocks, that.workoutBlocks)
                        && Objects.equals(this.trainingPlans, that.trainingPlans)
                        && Objects.equals(this.createdAt, that.createdAt)
                        && this.predictedCalories == that.predictedCalories
                        && this.predictedDistance == that.predictedDistance && Objects.equals(this.tag, that.tag)
                        && this.time == that.time && Objects.equals(this.type, that.type)
                        && Objects.equals(this.updatedAt, that.updatedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getTime() {
        return this.time;
    }

    public final List<TrainingPlanDataApiModel> getTrainingPlans() {
        return this.trainingPlans;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Builds the hash in field order, multiplying by 31 after each field and counting null as 0.
     * Long.hashCode folds the high and low 32 bits of time, so a time of 5 adds just 5. For id 1
     * the first step yields 31.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = (result + (this.workoutBlocks != null ? this.workoutBlocks.hashCode() : 0)) * 31;
        result = (result + (this.trainingPlans != null ? this.trainingPlans.hashCode() : 0)) * 31;
        result = (result + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.predictedCalories)) * 31;
        result = (result + Integer.hashCode(this.predictedDistance)) * 31;
        result = (result + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.time)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        return result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final List<WorkoutBlockApiModel> getWorkoutBlocks() {
        return this.workoutBlocks;
    }

    /**
     * Embeds the toString of every block and plan entry, so the output grows with the size of both
     * lists.
     */
    @Override
    public String toString() {
        return "WorkoutApiModel(id=" + this.id + ", workoutBlocks=" + this.workoutBlocks + ", trainingPlans=" + this.trainingPlans + ", createdAt=" + this.createdAt + ", predictedCalories=" + this.predictedCalories + ", predictedDistance=" + this.predictedDistance + ", tag=" + this.tag + ", time=" + this.time + ", type=" + this.type + ", updatedAt=" + this.updatedAt + ")";
    }
}
