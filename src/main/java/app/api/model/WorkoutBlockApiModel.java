/*
 * Describes one block of a workout, with its type, distance, pace, time and heart-rate bounds,
 * mapped by Gson from the JSON keys in the annotations. Instances do not change after
 * construction. WorkoutApiModel relies on this class's equals and hashCode when it compares its
 * block lists. Most measurements are boxed and may be null, while id and workoutId are primitive
 * ints that always hold a number.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class WorkoutBlockApiModel {

    @SerializedName("id")
    private final int id;

    @SerializedName("block_type")
    private final String blockType;

    @SerializedName("created_at")
    private final String createdAt;

    /**
     * Boxed, as are time and the heart-rate fields, so any of them can be null and must be checked
     * before unboxing.
     */
    @SerializedName("distance")
    private final Integer distance;

    /**
     * Kept as an unparsed string; nothing in this class reads or checks its format.
     */
    @SerializedName("pace")
    private final String pace;

    @SerializedName("time")
    private final Long time;

    @SerializedName("updated_at")
    private final String updatedAt;

    /**
     * Part of equality, so two blocks with identical content but different workoutId values are
     * unequal.
     */
    @SerializedName("workout_id")
    private final int workoutId;

    /**
     * No relation between minHeartRate and maxHeartRate is checked, so either can be null and min
     * may exceed max.
     */
    @SerializedName("min_heart_rate")
    private final Integer minHeartRate;

    @SerializedName("max_heart_rate")
    private final Integer maxHeartRate;

    public WorkoutBlockApiModel(int id, String blockType, String createdAt, Integer distance, String pace, Long time, String updatedAt, int workoutId, Integer minHeartRate, Integer maxHeartRate) {
        this.id = id;
        this.blockType = blockType;
        this.createdAt = createdAt;
        this.distance = distance;
        this.pace = pace;
        this.time = time;
        this.updatedAt = updatedAt;
        this.workoutId = workoutId;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
    }

    public final String getBlockType() {
        return this.blockType;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getDistance() {
        return this.distance;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getMaxHeartRate() {
        return this.maxHeartRate;
    }

    /**
     * The boxed Long, Integer and String fields are compared with Objects.equals, which compares
     * values rather than references. This matters for time, since == on two Long objects holding
     * the same large value can be false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WorkoutBlockApiModel) {
                WorkoutBlockApiModel that = (WorkoutBlockApiModel) other;
                if (this.id == that.id && Objects.equals(this.blockType, that.blockType)
                        && Objects.equals(this.createdAt, that.createdAt) && Objects.equals(this.distance, that.distance)
                        && Objects.equals(this.pace, that.pace) && Objects.equals(this.time, that.time)
                        && Objects.equals(this.updatedAt, that.updatedAt) && this.workoutId == that.workoutId
                        && Objects.equals(this.minHeartRate, that.minHeartRate)
                        && Objects.equals(this.maxHeartRate, that.maxHeartRate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Integer getMinHeartRate() {
        return this.minHeartRate;
    }

    public final String getPace() {
        return this.pace;
    }

    public final Long getTime() {
        return this.time;
    }

    /**
     * A null time or distance adds 0, just as a value of 0 does. Such blocks collide in hash but
     * are still told apart by equals, where null and 0 differ.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = (result + (this.blockType != null ? this.blockType.hashCode() : 0)) * 31;
        result = (result + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;
        result = (result + (this.distance != null ? this.distance.hashCode() : 0)) * 31;
        result = (result + (this.pace != null ? this.pace.hashCode() : 0)) * 31;
        result = (result + (this.time != null ? this.time.hashCode() : 0)) * 31;
        result = (result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.workoutId)) * 31;
        result = (result + (this.minHeartRate != null ? this.minHeartRate.hashCode() : 0)) * 31;
        return result + (this.maxHeartRate != null ? this.maxHeartRate.hashCode() : 0);
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getWorkoutId() {
        return this.workoutId;
    }

    /**
     * Prints every field, with nulls shown as "null", so an absent pace or heart-rate bound is
     * visible in logs.
     */
    @Override
    public String toString() {
        return "WorkoutBlockApiModel(id=" + this.id + ", blockType=" + this.blockType + ", createdAt=" + this.createdAt + ", distance=" + this.distance + ", pace=" + this.pace + ", time=" + this.time + ", updatedAt=" + this.updatedAt + ", workoutId=" + this.workoutId + ", minHeartRate=" + this.minHeartRate + ", maxHeartRate=" + this.maxHeartRate + ")";
    }
}
