/*
 * Holds a new user's profile answers for a sign-up call, which Gson writes under the snake_case
 * names in the SerializedName annotations; for example, birthday goes out as date_of_birth. Only
 * units is required, and every other field may be null, which Gson by default leaves out of its
 * output. Equality, hashing and toString cover all ten fields in the same order.
 */
package app.data.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequest {

  @SerializedName("units")
  private final String units;
  @SerializedName("weight")
  private final Double weight;
  @SerializedName("target_weight")
  private final Double targetWeight;
  @SerializedName("height")
  private final Double height;
  @SerializedName("date_of_birth")
  private final String birthday;
  @SerializedName("goal")
  private final String goal;
  @SerializedName("fitness_level")
  private final String fitnessLevel;
  @SerializedName("gender")
  private final String gender;
  @SerializedName("prefer_activity_type")
  private final String preferActivityType;
  @SerializedName("problem_zones")
  private final List<String> problemZones;

  /**
   * Only units is null-checked. weight, targetWeight and height are boxed Doubles, so a missing
   * measurement stays null rather than becoming 0.0. problemZones is stored by reference, not
   * copied, so later changes the caller makes to that list appear in this request.
   */
  public SignUpRequest(String units, Double weight, Double targetWeight, Double height, String birthday, String goal, String fitnessLevel, String gender, String preferActivityType, List<String> problemZones) {
    Intrinsics.checkNotNullParameter(units, "units");
    this.units = units;
    this.weight = weight;
    this.targetWeight = targetWeight;
    this.height = height;
    this.birthday = birthday;
    this.goal = goal;
    this.fitnessLevel = fitnessLevel;
    this.gender = gender;
    this.preferActivityType = preferActivityType;
    this.problemZones = problemZones;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SignUpRequest) {
        SignUpRequest other = (SignUpRequest) o;
        // The Doubles compare through areEqual, which uses Double.equals, so NaN equals NaN and
        // 0.0 differs from -0.0. problemZones compares element by element through List.equals.
        if (Intrinsics.areEqual(units, other.units) && Intrinsics.areEqual(weight, other.weight) && Intrinsics.areEqual(targetWeight, other.targetWeight) && Intrinsics.areEqual(height, other.height) && Intrinsics.areEqual(birthday, other.birthday) && Intrinsics.areEqual(goal, other.goal) && Intrinsics.areEqual(fitnessLevel, other.fitnessLevel) && Intrinsics.areEqual(gender, other.gender) && Intrinsics.areEqual(preferActivityType, other.preferActivityType) && Intrinsics.areEqual(problemZones, other.problemZones)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String unitsValue = units;
    // Each field adds its hash, or 0 when null, and the running sum is then multiplied by 31. The
    // last field, problemZones, is added without a final multiply.
    int hash = (unitsValue != null ? unitsValue.hashCode() : 0) * 31;
    Double weightValue = weight;
    hash = (hash + (weightValue != null ? weightValue.hashCode() : 0)) * 31;
    Double targetWeightValue = targetWeight;
    hash = (hash + (targetWeightValue != null ? targetWeightValue.hashCode() : 0)) * 31;
    Double heightValue = height;
    hash = (hash + (heightValue != null ? heightValue.hashCode() : 0)) * 31;
    String birthdayValue = birthday;
    hash = (hash + (birthdayValue != null ? birthdayValue.hashCode() : 0)) * 31;
    String goalValue = goal;
    hash = (hash + (goalValue != null ? goalValue.hashCode() : 0)) * 31;
    String fitnessLevelValue = fitnessLevel;
    hash = (hash + (fitnessLevelValue != null ? fitnessLevelValue.hashCode() : 0)) * 31;
    String genderValue = gender;
    hash = (hash + (genderValue != null ? genderValue.hashCode() : 0)) * 31;
    String preferActivityTypeValue = preferActivityType;
    hash = (hash + (preferActivityTypeValue != null ? preferActivityTypeValue.hashCode() : 0)) * 31;
    List<String> problemZonesValue = problemZones;
    return hash + (problemZonesValue != null ? problemZonesValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Labels the field as birthday rather than the JSON name date_of_birth. The list prints
    // through its own toString.
    return new StringBuilder("SignUpRequest(units=").append(units).append(", weight=").append(weight).append(", targetWeight=").append(targetWeight).append(", height=").append(height).append(", birthday=").append(birthday).append(", goal=").append(goal).append(", fitnessLevel=").append(fitnessLevel).append(", gender=").append(gender).append(", preferActivityType=").append(preferActivityType).append(", problemZones=").append(problemZones).append(")").toString();
  }
}
