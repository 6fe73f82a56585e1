/*
 * Immutable workout descriptor that adds plan placement and completion state to the workout's own
 * data: predicted calories and distance, duration, tracking type, tag, timestamps and the units it
 * was built with. It satisfies WorkoutSummary by returning its id, completion flag and completion
 * timestamp directly. equals, hashCode and toString all walk the fourteen fields in
 * constructor-parameter order, which differs from field declaration order; keeping the three in
 * step is what keeps equal instances hashing equally.
 */
package app.workout.model;

import app.tracker.data.profile.TrackingType;
import app.units2.Units;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutExternal implements WorkoutSummary {
    public final String createdAt;
    public final long completeTimestamp;
    public final int id;
    public final boolean isCompleted;
    public final int joinId;
    public final int position;
    public final int predictedCalories;
    public final int predictedDistance;
    public final String tag;
    public final long time;
    public final TrackingType type;
    public final String updatedAt;
    public final Units units;
    public final int trainingPlanId;

    /**
     * Values are stored as given without checks; reference fields such as createdAt, tag, type,
     * updatedAt and units may be null, and the other methods treat null as an ordinary value.
     */
    public WorkoutExternal(int id, int joinId, String createdAt, int predictedCalories, int predictedDistance, String tag, long time, TrackingType type, String updatedAt, int position, int trainingPlanId, boolean isCompleted, long completeTimestamp, Units units) {
        this.id = id;
        this.joinId = joinId;
        this.createdAt = createdAt;
        this.predictedCalories = predictedCalories;
        this.predictedDistance = predictedDistance;
        this.tag = tag;
        this.time = time;
        this.type = type;
        this.updatedAt = updatedAt;
        this.position = position;
        this.trainingPlanId = trainingPlanId;
        this.isCompleted = isCompleted;
        this.completeTimestamp = completeTimestamp;
        this.units = units;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutExternal) {
                WorkoutExternal workoutExternal = (WorkoutExternal) obj;
                // Compares all fourteen fields; reference fields go through null-safe
                // Intrinsics.areEqual, so two null tags are equal, while primitives use ==.
                if (this.id != workoutExternal.id || this.joinId != workoutExternal.joinId || !Intrinsics.areEqual(this.createdAt, workoutExternal.createdAt) || this.predictedCalories != workoutExternal.predictedCalories || this.predictedDistance != workoutExternal.predictedDistance || !Intrinsics.areEqual(this.tag, workoutExternal.tag) || this.time != workoutExternal.time || !Intrinsics.areEqual(this.type, workoutExternal.type) || !Intrinsics.areEqual(this.updatedAt, workoutExternal.updatedAt) || this.position != workoutExternal.position || this.trainingPlanId != workoutExternal.trainingPlanId || this.isCompleted != workoutExternal.isCompleted || this.completeTimestamp != workoutExternal.completeTimestamp || !Intrinsics.areEqual(this.units, workoutExternal.units)) {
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
        // Returned exactly as stored; no unit or time-zone conversion is applied here.
        return this.completeTimestamp;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier chain as the other workout models: null references add 0, isCompleted
        // adds 1 or 0, and both long fields, time and completeTimestamp, are folded to int by
        // Long.hashCode as high 32 bits XOR low 32 bits.
        int result = Integer.valueOf(this.id).hashCode() * 31;
        result = (result + Integer.hashCode(this.joinId)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.predictedCalories)) * 31;
        result = (result + Integer.hashCode(this.predictedDistance)) * 31;
        String tag = this.tag;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.time)) * 31;
        TrackingType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.position)) * 31;
        result = (result + Integer.hashCode(this.trainingPlanId)) * 31;
        result = (result + (this.isCompleted ? 1 : 0)) * 31;
        result = (result + Long.hashCode(this.completeTimestamp)) * 31;
        Units units = this.units;
        return result + (units != null ? units.hashCode() : 0);
    }

    @Override
    public boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public String toString() {
        // Writes every field, units included, in the same order that equals and hashCode use.
        StringBuilder sb = new StringBuilder("WorkoutExternal(id=");
        sb.append(this.id);
        sb.append(", joinId=");
        sb.append(this.joinId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", predictedCalories=");
        sb.append(this.predictedCalories);
        sb.append(", predictedDistance=");
        sb.append(this.predictedDistance);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", trainingPlanId=");
        sb.append(this.trainingPlanId);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", completeTimestamp=");
        sb.append(this.completeTimestamp);
        sb.append(", units=");
        sb.append(this.units);
        sb.append(")");
        return sb.toString();
    }
}
