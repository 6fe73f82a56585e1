/*
 * Immutable bundle of a units string, a workout entity and its plan-to-workout link, compared and
 * hashed by all three. The constructor rejects null for every argument, so the null branches in
 * hashCode never fire for instances built through it.
 */
package app.data.projection;

import app.data.entity.TrainingPlanToWorkoutJoin;
import app.data.entity.WorkoutEntity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutExternalProjection {

    public final String units;
    public final WorkoutEntity workoutEntity;
    public final TrainingPlanToWorkoutJoin joinWithTrainingPlan;

    public WorkoutExternalProjection(String str, WorkoutEntity workoutEntity2,
                                     TrainingPlanToWorkoutJoin joinWithTpToWorkout) {
        // Each check throws NullPointerException naming the parameter, so a missing value fails at
        // construction rather than later in equals or hashCode.
        Intrinsics.checkNotNullParameter(str, "units");
        Intrinsics.checkNotNullParameter(workoutEntity2, "workoutEntity");
        Intrinsics.checkNotNullParameter(joinWithTpToWorkout, "joinWithTrainingPlan");
        this.units = str;
        this.workoutEntity = workoutEntity2;
        this.joinWithTrainingPlan = joinWithTpToWorkout;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutExternalProjection) {
                WorkoutExternalProjection proj = (WorkoutExternalProjection) obj;
                return Intrinsics.areEqual(units, proj.units) && Intrinsics.areEqual(workoutEntity, proj.workoutEntity) && Intrinsics.areEqual(joinWithTrainingPlan, proj.joinWithTrainingPlan);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = units;
        int i = str != null ? str.hashCode() : 0;
        // Fields fold in as ((units*31)+workout)*31+link, so equal projections hash alike only as
        // long as the entity classes keep their own hashCode consistent with equals.
        int i2 = (i * 31) + (workoutEntity != null ? workoutEntity.hashCode() : 0);
        TrainingPlanToWorkoutJoin join = joinWithTrainingPlan;
        return (i2 * 31) + (join != null ? join.hashCode() : 0);
    }

    public final String toString() {
        return "WorkoutExternalProjection(units=" + units + ", workoutEntity=" + workoutEntity + ", " +
            "joinWithTrainingPlan=" + joinWithTrainingPlan + ")";
    }
}
