/*
 * Holds one workout's predicted calories and distance, time, type and tag as an immutable value,
 * compared and hashed over all eight fields. Its values can be read straight from the public final
 * fields or through matching getters, and both return the same value.
 */
package app.data.entity;

import java.util.Objects;

public final class WorkoutEntity {

    public final int id;

    public final String createdAt;

    public final int predictedCalories;

    public final int predictedDistance;

    public final String tag;

    /**
     * A long, unlike the int predictions; it is taken as passed, with no unit conversion or check.
     */
    public final long time;

    public final String type;

    public final String updatedAt;

    public WorkoutEntity(int id, String createdAt, int predictedCalories, int predictedDistance, String tag, long time, String type, String updatedAt) {
        this.id = id;
        this.createdAt = createdAt;
        this.predictedCalories = predictedCalories;
        this.predictedDistance = predictedDistance;
        this.tag = tag;
        this.time = time;
        this.type = type;
        this.updatedAt = updatedAt;
    }


    /**
     * Getters return the final fields unchanged, so a caller that reads properties through get
     * methods sees the same values as direct field access.
     */
    public int getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getPredictedCalories() {
        return predictedCalories;
    }

    public int getPredictedDistance() {
        return predictedDistance;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkoutEntity)) return false;
        WorkoutEntity that = (WorkoutEntity) o;
        // The id alone does not decide equality: two rows with the same id but a different
        // updatedAt are unequal.
        return id == that.id &&
                Objects.equals(createdAt, that.createdAt) &&
                predictedCalories == that.predictedCalories &&
                predictedDistance == that.predictedDistance &&
                Objects.equals(tag, that.tag) &&
                time == that.time &&
                Objects.equals(type, that.type) &&
                Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order; null strings add 0, and time goes through
        // Long.hashCode.
        int result = Integer.hashCode(id);
        result = result * 31 + (createdAt != null ? createdAt.hashCode() : 0);
        result = result * 31 + Integer.hashCode(predictedCalories);
        result = result * 31 + Integer.hashCode(predictedDistance);
        result = result * 31 + (tag != null ? tag.hashCode() : 0);
        result = result * 31 + Long.hashCode(time);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null createdAt, tag, type or updatedAt prints as "null".
        return "WorkoutEntity(" +
                "id=" + id +
                ", createdAt=" + createdAt +
                ", predictedCalories=" + predictedCalories +
                ", predictedDistance=" + predictedDistance +
                ", tag=" + tag +
                ", time=" + time +
                ", type=" + type +
                ", updatedAt=" + updatedAt +
                ')';
    }
}
