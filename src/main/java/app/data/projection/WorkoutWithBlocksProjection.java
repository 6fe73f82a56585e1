/*
 * Immutable pairing of a workout entity with its list of block entities, compared, hashed and
 * printed by both. The list reference is stored as given, so later changes to that list show up in
 * equals, hashCode and toString.
 */
package app.data.projection;

import app.data.entity.WorkoutBlockEntity;
import app.data.entity.WorkoutEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutWithBlocksProjection {

    public final WorkoutEntity workoutEntity;
    public final List<WorkoutBlockEntity> workoutsBlocks;

    public WorkoutWithBlocksProjection(WorkoutEntity workoutEntity2,
                                       List<WorkoutBlockEntity> list) {
        Intrinsics.checkNotNullParameter(workoutEntity2, "workoutEntity");
        // A null workout or null list throws NullPointerException here; an empty list is accepted.
        Intrinsics.checkNotNullParameter(list, "workoutsBlocks");
        this.workoutEntity = workoutEntity2;
        this.workoutsBlocks = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutWithBlocksProjection) {
                WorkoutWithBlocksProjection proj = (WorkoutWithBlocksProjection) obj;
                return Intrinsics.areEqual(workoutEntity, proj.workoutEntity) && Intrinsics.areEqual(workoutsBlocks,
                    proj.workoutsBlocks);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        WorkoutEntity entity = this.workoutEntity;
        int i = entity != null ? entity.hashCode() : 0;
        int i2 = i * 31;
        List<WorkoutBlockEntity> list = this.workoutsBlocks;
        // A list's hash depends on element order, so the same blocks in another order give a
        // different hash and do not compare equal.
        return i2 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "WorkoutWithBlocksProjection(workoutEntity=" + workoutEntity + ", " +
            "workoutsBlocks=" + workoutsBlocks + ")";
    }
}
