/*
 * Pairs one training plan with its list of workout data as an immutable value. Both parts are
 * required, and equality, hashing and text form delegate to the plan and the list.
 */
package app.plan;

import app.workout.model.WorkoutData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanWithWorkoutsIds {
  public TrainingPlanWithWorkoutsIds(TrainingPlan trainingPlan, List<WorkoutData> workouts) {
    Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
    // The list is stored as the given reference, so later changes to it show in this pair's
    // equality and hash.
    Intrinsics.checkNotNullParameter(workouts, "workouts");
    this.trainingPlan = trainingPlan;
    this.workouts = workouts;
  }
  public final TrainingPlan trainingPlan;
  public final List<WorkoutData> workouts;

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TrainingPlanWithWorkoutsIds) {
        TrainingPlanWithWorkoutsIds trainingPlanWithWorkoutsIds = (TrainingPlanWithWorkoutsIds) other;
        // List equality compares elements in order, so the same workouts in another order make two
        // pairs unequal.
        return Intrinsics.areEqual(this.trainingPlan, trainingPlanWithWorkoutsIds.trainingPlan)
            && Intrinsics.areEqual(this.workouts, trainingPlanWithWorkoutsIds.workouts);
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = (this.trainingPlan != null ? this.trainingPlan.hashCode() : 0) * 31;
    result += (this.workouts != null ? this.workouts.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "TrainingPlanWithWorkoutsIds(trainingPlan=" + this.trainingPlan + ", workouts=" + this.workouts + ")";
  }
}
