/*
 * Describes one day's goal values for an update call: calories, walking and running distances,
 * steps and time as ints, plus a created_at string, mapped to JSON by Gson through the
 * SerializedName annotations. The second constructor lets callers leave out the two distances, and
 * equality, hashing and toString cover all six fields.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDailyGoalsRequest {

  @SerializedName("calories")
  private final int calories;
  @SerializedName("created_at")
  private final String createdAt;
  @SerializedName("distance_walking")
  private final int distanceWalking;
  @SerializedName("distance_running")
  private final int distanceRunning;
  @SerializedName("steps")
  private final int steps;
  @SerializedName("time")
  private final int time;

  /**
   * Only createdAt is null-checked. The ints accept any value, negatives included, since nothing
   * here limits them.
   */
  public UpdateDailyGoalsRequest(int calories, String createdAt, int distanceWalking, int distanceRunning, int steps, int time) {
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    this.calories = calories;
    this.createdAt = createdAt;
    this.distanceWalking = distanceWalking;
    this.distanceRunning = distanceRunning;
    this.steps = steps;
    this.time = time;
  }

  // Zeroes the walking and running distances when bits 2 and 3 of the mask are set.
  public UpdateDailyGoalsRequest(int calories, String createdAt, int distanceWalking, int distanceRunning, int steps, int time, int mask, DefaultConstructorMarker marker) {
    // Example: mask 12 (4 + 8) sends 0 for both distances, while mask 4 zeroes walking only and
    // keeps the passed running distance. No bit touches calories, steps or time, so those are
    // always taken as passed.
    this(calories, createdAt, (mask & 4) != 0 ? 0 : distanceWalking, (mask & 8) != 0 ? 0 : distanceRunning, steps, time);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UpdateDailyGoalsRequest) {
        UpdateDailyGoalsRequest other = (UpdateDailyGoalsRequest) o;
        // Compares every int field by value and createdAt through null-tolerant areEqual, using
        // the same six fields that hashCode folds.
        if (calories == other.calories && Intrinsics.areEqual(createdAt, other.createdAt) && distanceWalking == other.distanceWalking && distanceRunning == other.distanceRunning && steps == other.steps && time == other.time) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from calories rather than a string, so with createdAt hash h the first two steps give
    // (calories*31 + h)*31. A null createdAt contributes 0.
    int hash = Integer.hashCode(calories) * 31;
    String createdAtValue = createdAt;
    hash = (hash + (createdAtValue != null ? createdAtValue.hashCode() : 0)) * 31;
    hash = (Integer.hashCode(distanceWalking) + hash) * 31;
    hash = (Integer.hashCode(distanceRunning) + hash) * 31;
    hash = (Integer.hashCode(steps) + hash) * 31;
    return Integer.hashCode(time) + hash;
  }

  @Override
  public String toString() {
    return new StringBuilder("UpdateDailyGoalsRequest(calories=").append(calories).append(", createdAt=").append(createdAt).append(", distanceWalking=").append(distanceWalking).append(", distanceRunning=").append(distanceRunning).append(", steps=").append(steps).append(", time=").append(time).append(")").toString();
  }
}
