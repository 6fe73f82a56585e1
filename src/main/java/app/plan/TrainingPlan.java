/*
 * Immutable value for one training plan: its id, category id, name, preview, list position,
 * created and updated timestamps as strings, and workout count. Equality, hashing and the text
 * form all cover the same eight fields. Two plans built from identical data are therefore equal
 * and hash alike, so they can serve as set members or map keys.
 */
package app.plan;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlan {
  public final String createdAt;
  public final int id;
  public final String name;

  public final String preview;
  public final int position;
  public final String updatedAt;
  public final int workoutCount;

  /**
   * Rejects a null createdAt, name or preview through Kotlin's intrinsic checks. updatedAt is
   * accepted as null, which equals and hashCode handle.
   */
  public TrainingPlan(int id, int categoryId, String createdAt, String name, int position,
      String preview, String updatedAt, int workoutCount) {
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(preview, "preview");
    this.categoryId = categoryId;
    this.createdAt = createdAt;
    this.id = id;
    this.name = name;
    this.position = position;
    this.preview = preview;
    this.updatedAt = updatedAt;
    this.workoutCount = workoutCount;
  }
  public final int categoryId;


  /**
   * The same reference returns true at once; otherwise every field must match, strings by
   * null-safe areEqual and ints by value.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TrainingPlan) {
        TrainingPlan trainingPlan = (TrainingPlan) other;
        return (((this.id == trainingPlan.id && this.categoryId == trainingPlan.categoryId)
            && Intrinsics.areEqual(this.createdAt, trainingPlan.createdAt) && Intrinsics.areEqual(this.name, trainingPlan.name)
            && this.position == trainingPlan.position && Intrinsics.areEqual(this.preview, trainingPlan.preview)
            && Intrinsics.areEqual(this.updatedAt, trainingPlan.updatedAt)) && this.workoutCount == trainingPlan.workoutCount);
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the eight fields in the order equals checks them, multiplying by 31 between steps and
   * counting a null string as 0, so equal plans get equal hashes.
   */
  @Override public int hashCode() {
    int result = Integer.hashCode(this.id) * 31;
    result = (Integer.hashCode(this.categoryId) + result) * 31;
    result = (result + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;
    result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
    result = (Integer.hashCode(this.position) + result) * 31;
    result = (result + (this.preview != null ? this.preview.hashCode() : 0)) * 31;
    result = (result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 31;
    return Integer.hashCode(this.workoutCount) + result;
  }

  @Override public String toString() {
    return "TrainingPlan(id=" + this.id + ", categoryId=" + this.categoryId + ", createdAt=" + this.createdAt + ", name=" + this.name + ", position=" + this.position + ", " + "preview=" + this.preview + ", updated_at=" + this.updatedAt + ", workoutCount=" + this.workoutCount + ")";
  }
}
