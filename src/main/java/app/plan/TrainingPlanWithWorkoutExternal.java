/*
 * Pairs one training plan with one external workout as an immutable value. Both parts are required
 * at construction. Equality, hashing and the text form all delegate to the two parts' own
 * implementations.
 */
package app.plan;

import app.workout.model.WorkoutExternal;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanWithWorkoutExternal {
  /**
   * Both arguments fail the Kotlin null check when null, so the null branches in hashCode never
   * apply to instances built here.
   */
  public TrainingPlanWithWorkoutExternal(TrainingPlan trainingPlan, WorkoutExternal workout) {
    Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
    Intrinsics.checkNotNullParameter(workout, "workout");
    this.trainingPlan = trainingPlan;
    this.workout = workout;
  }
  public final TrainingPlan trainingPlan;
  public final WorkoutExternal workout;

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TrainingPlanWithWorkoutExternal) {
        TrainingPlanWithWorkoutExternal trainingPlanWithWorkoutExternal = (TrainingPlanWithWorkoutExternal) other;
        return Intrinsics.areEqual(this.trainingPlan, trainingPlanWithWorkoutExternal.trainingPlan)
            && Intrinsics.areEqual(this.workout, trainingPlanWithWorkoutExternal.workout);
      }
      return false;
    }
    return true;
  }

  /**
   * Plan hash times 31 plus workout hash, consistent with equals comparing the same two parts.
   */
  @Override public int hashCode() {
    int result = (this.trainingPlan != null ? this.trainingPlan.hashCode() : 0) * 31;
    result += (this.workout != null ? this.workout.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "TrainingPlanWithWorkoutExternal(trainingPlan=" + this.trainingPlan + ", workout=" + this.workout + ")";
  }
}
