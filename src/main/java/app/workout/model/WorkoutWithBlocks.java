/*
 * Immutable workout definition bundled with its ordered list of WorkoutBlock segments, carrying
 * predicted calories and distance, duration, tracking type, tag and timestamps. Equality, hashing
 * and toString extend into the block list, so they depend on WorkoutBlock's own equals, hashCode
 * and toString. Unlike WorkoutExternal it has no plan position or completion state.
 */
package app.workout.model;

import app.tracker.data.profile.TrackingType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutWithBlocks {
    public final String createdAt;
    public final int id;
    public final int predictedCalories;
    public final int predictedDistance;
    public final String tag;
    public final long time;
    public final TrackingType type;
    public final String updatedAt;
    public final List<WorkoutBlock> workoutBlocks;

    public WorkoutWithBlocks(int id, String createdAt, int predictedCalories, int predictedDistance, String tag, long time, TrackingType type, String updatedAt, List<WorkoutBlock> workoutBlocks) {
        this.id = id;
        this.createdAt = createdAt;
        this.predictedCalories = predictedCalories;
        this.predictedDistance = predictedDistance;
        this.tag = tag;
        this.time = time;
        this.type = type;
        this.updatedAt = updatedAt;
        // The list reference is kept as given, not copied; if the caller later changes that list,
        // equals and hashCode change with it.
        this.workoutBlocks = workoutBlocks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutWithBlocks) {
                WorkoutWithBlocks workoutWithBlocks = (WorkoutWithBlocks) obj;
                // workoutBlocks compare through List.equals, element by element in order via
                // WorkoutBlock.equals, so the same blocks in a different order make the workouts
                // unequal; a null list equals only another null list.
                if (this.id != workoutWithBlocks.id || !Intrinsics.areEqual(this.createdAt, workoutWithBlocks.createdAt) || this.predictedCalories != workoutWithBlocks.predictedCalories || this.predictedDistance != workoutWithBlocks.predictedDistance || !Intrinsics.areEqual(this.tag, workoutWithBlocks.tag) || this.time != workoutWithBlocks.time || !Intrinsics.areEqual(this.type, workoutWithBlocks.type) || !Intrinsics.areEqual(this.updatedAt, workoutWithBlocks.updatedAt) || !Intrinsics.areEqual(this.workoutBlocks, workoutWithBlocks.workoutBlocks)) {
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
        int result = Integer.valueOf(this.id).hashCode() * 31;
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
        List<WorkoutBlock> workoutBlocks = this.workoutBlocks;
        // List.hashCode combines each WorkoutBlock.hashCode in order and a null list adds 0, which
        // keeps hashing consistent with equals.
        return result + (workoutBlocks != null ? workoutBlocks.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WorkoutWithBlocks(id=");
        sb.append(this.id);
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
        sb.append(", workoutBlocks=");
        // Appends the list's own string form, which for standard lists prints every block's full
        // toString, so the output grows with the number of blocks.
        sb.append(this.workoutBlocks);
        sb.append(")");
        return sb.toString();
    }
}
