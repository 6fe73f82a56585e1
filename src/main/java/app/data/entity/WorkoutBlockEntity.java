/*
 * Describes one block of a workout as an immutable value, tied to its workout by workoutId and
 * placed by position, and compared and hashed over all eleven fields. TABLE_NAME and Column give
 * the table name and the workout_id and position column names.
 */
package app.data.entity;

import java.util.Objects;

public final class WorkoutBlockEntity {

    public final int id;

    public final String blockType;

    public final String createdAt;

    /**
     * An int, while timeSec is a long; both are taken as passed, with no range check.
     */
    public final int distance;

    /**
     * Kept as a string, so equality compares the text exactly rather than a parsed amount.
     */
    public final String pace;

    /**
     * Specify the block's location within the workout.
     */
    public final int position;

    public final long timeSec;

    public final String updatedAt;

    public final int workoutId;

    /**
     * minHeartRate and maxHeartRate are nullable Integers; the class does not check that the
     * minimum is below the maximum.
     */
    public final Integer minHeartRate;

    public final Integer maxHeartRate;

    public WorkoutBlockEntity(int id, String blockType, String createdAt, int distance, String pace, int position, long timeSec, String updatedAt, int workoutId, Integer minHeartRate, Integer maxHeartRate) {
        this.id = id;
        this.blockType = blockType;
        this.createdAt = createdAt;
        this.distance = distance;
        this.pace = pace;
        this.position = position;
        this.timeSec = timeSec;
        this.updatedAt = updatedAt;
        this.workoutId = workoutId;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkoutBlockEntity)) return false;
        WorkoutBlockEntity that = (WorkoutBlockEntity) o;
        // Two blocks at the same position in the same workout still differ if any other field
        // differs, including the timestamps.
        return id == that.id &&
                Objects.equals(blockType, that.blockType) &&
                Objects.equals(createdAt, that.createdAt) &&
                distance == that.distance &&
                Objects.equals(pace, that.pace) &&
                position == that.position &&
                timeSec == that.timeSec &&
                Objects.equals(updatedAt, that.updatedAt) &&
                workoutId == that.workoutId &&
                Objects.equals(minHeartRate, that.minHeartRate) &&
                Objects.equals(maxHeartRate, that.maxHeartRate);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + (blockType != null ? blockType.hashCode() : 0);
        result = result * 31 + (createdAt != null ? createdAt.hashCode() : 0);
        result = result * 31 + Integer.hashCode(distance);
        result = result * 31 + (pace != null ? pace.hashCode() : 0);
        result = result * 31 + Integer.hashCode(position);
        // timeSec goes through Long.hashCode, which combines its upper and lower 32 bits into one
        // int.
        result = result * 31 + Long.hashCode(timeSec);
        result = result * 31 + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = result * 31 + Integer.hashCode(workoutId);
        // A null heart rate adds 0, the same as a rate of 0; equals still separates the two.
        result = result * 31 + (minHeartRate != null ? minHeartRate.hashCode() : 0);
        result = result * 31 + (maxHeartRate != null ? maxHeartRate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null strings and heart rates print as "null".
        return "WorkoutBlockEntity(" +
                "id=" + id +
                ", blockType=" + blockType +
                ", createdAt=" + createdAt +
                ", distance=" + distance +
                ", pace=" + pace +
                ", position=" + position +
                ", timeSec=" + timeSec +
                ", updatedAt=" + updatedAt +
                ", workoutId=" + workoutId +
                ", minHeartRate=" + minHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ')';
    }

    public static final String TABLE_NAME = "workout_blocks";

    /** Column names of workout_blocks, as the DAO queries name them. */
    public static final class Column {
        public static final String WORKOUT_ID = "workout_id";
        public static final String POSITION = "position";
    }
}
