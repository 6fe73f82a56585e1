/*
 * Immutable record of one segment of a workout, holding its type, pace, duration, distance,
 * optional heart-rate bounds and its position within the parent workout. The constructor derives
 * hasDistance, timeMillis and timeMinutes once from distance and timeSec, so those fields never
 * disagree with their sources. equals, hashCode and toString use only the eleven constructor
 * values and leave out the three derived fields, which stays consistent because the derived ones
 * follow from distance and timeSec.
 */
package app.workout.model;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutBlock {
    public final WorkoutBlockType blockType;
    public final String createdAt;
    public final int distance;
    public final boolean hasDistance;
    public final int id;
    public final Integer maxHeartRate;
    public final Integer minHeartRate;
    public final Pace pace;
    public final int position;
    public final long timeMillis;
    public final long timeMinutes;
    public final long timeSec;
    public final String updatedAt;
    public final int workoutId;

    public WorkoutBlock(int id, WorkoutBlockType blockType, String createdAt, int distance, Pace pace, int position, long timeSec, String updatedAt, int workoutId, Integer minHeartRate, Integer maxHeartRate) {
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
        // Zero and negative distances both count as no distance.
        this.hasDistance = distance > 0;
        this.timeMillis = TimeUnit.SECONDS.toMillis(timeSec);
        // TimeUnit conversion truncates toward zero: 150 seconds gives timeMillis 150000 and
        // timeMinutes 2. A timeSec large enough to overflow milliseconds saturates at
        // Long.MAX_VALUE instead of wrapping.
        this.timeMinutes = TimeUnit.SECONDS.toMinutes(timeSec);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutBlock) {
                WorkoutBlock workoutBlock = (WorkoutBlock) obj;
                // Any one of the eleven stored constructor values differing makes the blocks
                // unequal; nullable references compare null-safely through Intrinsics.areEqual.
                if (this.id != workoutBlock.id || !Intrinsics.areEqual(this.blockType, workoutBlock.blockType) || !Intrinsics.areEqual(this.createdAt, workoutBlock.createdAt) || this.distance != workoutBlock.distance || !Intrinsics.areEqual(this.pace, workoutBlock.pace) || this.position != workoutBlock.position || this.timeSec != workoutBlock.timeSec || !Intrinsics.areEqual(this.updatedAt, workoutBlock.updatedAt) || this.workoutId != workoutBlock.workoutId || !Intrinsics.areEqual(this.minHeartRate, workoutBlock.minHeartRate) || !Intrinsics.areEqual(this.maxHeartRate, workoutBlock.maxHeartRate)) {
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
        // Hashes the same eleven fields in the same order as equals; Long.hashCode folds timeSec's
        // high and low 32 bits together, and null references add 0.
        int result = Integer.valueOf(this.id).hashCode() * 31;
        WorkoutBlockType blockType = this.blockType;
        result = (result + (blockType != null ? blockType.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.distance)) * 31;
        Pace pace = this.pace;
        result = (result + (pace != null ? pace.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.position)) * 31;
        result = (result + Long.hashCode(this.timeSec)) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.workoutId)) * 31;
        Integer minHeartRate = this.minHeartRate;
        result = (result + (minHeartRate != null ? minHeartRate.hashCode() : 0)) * 31;
        Integer maxHeartRate = this.maxHeartRate;
        return result + (maxHeartRate != null ? maxHeartRate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the stored values only; the derived timeMillis, timeMinutes and hasDistance are
        // omitted.
        StringBuilder sb = new StringBuilder("WorkoutBlock(id=");
        sb.append(this.id);
        sb.append(", blockType=");
        sb.append(this.blockType);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", pace=");
        sb.append(this.pace);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", timeSec=");
        sb.append(this.timeSec);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", workoutId=");
        sb.append(this.workoutId);
        sb.append(", minHeartRate=");
        sb.append(this.minHeartRate);
        sb.append(", maxHeartRate=");
        sb.append(this.maxHeartRate);
        sb.append(")");
        return sb.toString();
    }
}
