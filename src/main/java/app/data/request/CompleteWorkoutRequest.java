/*
 * Carries the body of a workout-completion request, which Gson writes under the snake_case names
 * set by SerializedName; for example, workoutId is written as workout_id. Value equality, hashing
 * and toString cover all four fields, and the second constructor fills in a default activity type.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteWorkoutRequest {

  @SerializedName("activity_type")
  private final String activityType;
  @SerializedName("created_at")
  private final String createdAt;
  @SerializedName("workout_id")
  private final int workoutId;
  @SerializedName("training_plan_id")
  private final int trainingPlanId;

  /**
   * activityType and createdAt must be non-null, or checkNotNullParameter throws. The two ids are
   * primitives and may hold any int, including 0.
   */
  public CompleteWorkoutRequest(String activityType, String createdAt, int workoutId, int trainingPlanId) {
    Intrinsics.checkNotNullParameter(activityType, "activityType");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    this.activityType = activityType;
    this.createdAt = createdAt;
    this.workoutId = workoutId;
    this.trainingPlanId = trainingPlanId;
  }

  // Falls back to the default activity type when bit 0 of the mask is set.
  public CompleteWorkoutRequest(String activityType, String createdAt, int workoutId, int trainingPlanId, int mask, DefaultConstructorMarker marker) {
    // Example: mask 1, or any odd mask, replaces the passed activityType with "walking", while
    // mask 0 keeps it. Other bits are ignored, so createdAt must still be non-null.
    this((mask & 1) != 0 ? "walking" : activityType, createdAt, workoutId, trainingPlanId);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CompleteWorkoutRequest) {
        CompleteWorkoutRequest other = (CompleteWorkoutRequest) o;
        // The strings compare through null-tolerant areEqual and the ids by value, matching the
        // fields that hashCode uses, so equal requests hash alike.
        if (Intrinsics.areEqual(activityType, other.activityType) && Intrinsics.areEqual(createdAt, other.createdAt) && workoutId == other.workoutId && trainingPlanId == other.trainingPlanId) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String activityTypeValue = activityType;
    // Folds the fields with multiplier 31 in declaration order, giving ((a*31 + c)*31 + w)*31 + t,
    // where a and c are the string hashes and w and t are the ids. Int overflow simply wraps.
    int hash = (activityTypeValue != null ? activityTypeValue.hashCode() : 0) * 31;
    String createdAtValue = createdAt;
    hash = (hash + (createdAtValue != null ? createdAtValue.hashCode() : 0)) * 31;
    hash = (Integer.hashCode(workoutId) + hash) * 31;
    return Integer.hashCode(trainingPlanId) + hash;
  }

  @Override
  public String toString() {
    return new StringBuilder("CompleteWorkoutRequest(activityType=").append(activityType).append(", createdAt=").append(createdAt).append(", workoutId=").append(workoutId).append(", trainingPlanId=").append(trainingPlanId).append(")").toString();
  }
}
