/*
 * Holds one user profile exchanged with the server as JSON through Gson, with each field bound to
 * the key named in its @SerializedName annotation. All fields are final and set only by the
 * constructor. The two lists are stored as passed and returned as the same references by their
 * getters. Accessors return fields unchanged, except getDateOfBirthMillis, which turns the stored
 * birth string into epoch milliseconds. equals and hashCode cover the same 23 fields, so the two
 * stay consistent with each other.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class UserApiModel {

    @SerializedName("id")
    private final int userId;

    @SerializedName("date_of_birth")
    private final String dateOfBirth;

    /**
     * Boxed Integer, unlike the int calories, distance and time goals below, so it can hold null
     * and callers must check it before unboxing; the int goals always hold a number.
     */
    @SerializedName("steps_goal")
    private final Integer stepsGoal;

    @SerializedName("units")
    private final String units;

    /**
     * weight, targetWeight and height are Doubles that may be null. equals compares them with
     * Double.equals, which treats NaN as equal to NaN and 0.0 as different from -0.0.
     */
    @SerializedName("weight")
    private final Double weight;

    @SerializedName("target_weight")
    private final Double targetWeight;

    @SerializedName("height")
    private final Double height;

    @SerializedName("fitness_level")
    private final String fitnessLevel;

    @SerializedName("gender")
    private final String gender;

    @SerializedName("calories_goal")
    private final int caloriesGoal;

    @SerializedName("distance_goal")
    private final int distanceGoal;

    @SerializedName("time_goal")
    private final int timeGoal;

    /**
     * Nullable Integer, so a user with no active plan can be told apart from one whose plan id is
     * zero.
     */
    @SerializedName("active_training_plan")
    private final Integer activeTrainingPlanId;

    @SerializedName("goal")
    private final String goal;

    /**
     * Compared by List.equals in equals, element by element and in order, so the same goals listed
     * in a different order make two users unequal.
     */
    @SerializedName("user_goals")
    private final List<String> userGoals;

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("user_has_password_set")
    private final boolean hasPassword;

    @SerializedName("problem_zones")
    private final List<String> problemZones;

    @SerializedName("is_paid")
    private final boolean isPaid;

    @SerializedName("validation_status")
    private final String validationStatus;

    @SerializedName("platform")
    private final Integer platform;

    @SerializedName("prefer_activity_type")
    private final String preferActivityType;


    /**
     * Stores every argument as given, with no validation or copying. Several neighbouring
     * parameters share a type, such as weight and targetWeight or caloriesGoal and distanceGoal,
     * so swapping two of them at a call site still compiles.
     */
    public UserApiModel(int userId, String dateOfBirth, Integer stepsGoal, String units, Double weight, Double targetWeight, Double height, String fitnessLevel, String gender, int caloriesGoal, int distanceGoal, int timeGoal, Integer activeTrainingPlanId, String goal, List<String> userGoals, String name, String email, boolean hasPassword, List<String> problemZones, boolean isPaid, String validationStatus, Integer platform, String preferActivityType) {
        this.userId = userId;
        this.dateOfBirth = dateOfBirth;
        this.stepsGoal = stepsGoal;
        this.units = units;
        this.weight = weight;
        this.targetWeight = targetWeight;
        this.height = height;
        this.fitnessLevel = fitnessLevel;
        this.gender = gender;
        this.caloriesGoal = caloriesGoal;
        this.distanceGoal = distanceGoal;
        this.timeGoal = timeGoal;
        this.activeTrainingPlanId = activeTrainingPlanId;
        this.goal = goal;
        this.userGoals = userGoals;
        this.name = name;
        this.email = email;
        this.hasPassword = hasPassword;
        this.problemZones = problemZones;
        this.isPaid = isPaid;
        this.validationStatus = validationStatus;
        this.platform = platform;
        this.preferActivityType = preferActivityType;
    }

    // Parses the birth date; null when it is missing or cannot be parsed.
    public final Long getDateOfBirthMillis() {
        String dateOfBirth = this.dateOfBirth;
        Long millis = null;
        if (dateOfBirth != null) {
            try {
                // A new SimpleDateFormat is built on each call because that class keeps mutable
                // state. The pattern needs both date and time, so "1990-05-17 08:30:00" parses
                // while "1990-05-17" throws and leaves null. The text is read in the default time
                // zone, so the same string yields different millis under different zone settings.
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateOfBirth);
                millis = date != null ? Long.valueOf(date.getTime()) : null;
            } catch (Exception ignored) {
            }
        }
        return millis;
    }

    public final int getCaloriesGoal() {
        return this.caloriesGoal;
    }

    public final int getDistanceGoal() {
        return this.distanceGoal;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFitnessLevel() {
        return this.fitnessLevel;
    }

    /**
     * The same reference returns true at once; otherwise the other object must be a UserApiModel
     * with every field equal. Primitives are compared with ==, and nullable fields with
     * Objects.equals, so two nulls count as equal while null and a value do not.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserApiModel) {
                UserApiModel that = (UserApiModel) other;
                if (this.userId == that.userId && Objects.equals(this.dateOfBirth, that.dateOfBirth)
                        && Objects.equals(this.stepsGoal, that.stepsGoal) && Objects.equals(this.units, that.units)
                        && Objects.equals(this.weight, that.weight) && Objects.equals(this.targetWeight, that.targetWeight)
                        && Objects.equals(this.height, that.height) && Objects.equals(this.fitnessLevel, that.fitnessLevel)
                        && Objects.equals(this.gender, that.gender) && this.caloriesGoal == that.caloriesGoal
                        && this.distanceGoal == that.distanceGoal && this.timeGoal == that.timeGoal
                        && Objects.equals(this.activeTrainingPlanId, that.activeTrainingPlanId)
                        && Objects.equals(this.goal, that.goal) && Objects.equals(this.userGoals, that.userGoals)
                        && Objects.equals(this.name, that.name) && Objects.equals(this.email, that.email)
                        && this.hasPassword == that.hasPassword && Objects.equals(this.problemZones, that.problemZones)
                        && this.isPaid == that.isPaid && Objects.equals(this.validationStatus, that.validationStatus)
                        && Objects.equals(this.platform, that.platform)
                        && Objects.equals(this.preferActivityType, that.preferActivityType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getGoal() {
        return this.goal;
    }

    public final boolean hasPassword() {
        return this.hasPassword;
    }

    /**
     * Mixes the fields in the same order as equals, so equal objects always hash alike. Each step
     * adds one field's hash and multiplies by 31; nulls count as 0 and booleans as 1 or 0. With
     * userId 2 the first step gives 62, and the dateOfBirth hash is then added before the next
     * *31. Overflow wraps silently, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.userId) * 31;
        result = (result + (this.dateOfBirth != null ? this.dateOfBirth.hashCode() : 0)) * 31;
        result = (result + (this.stepsGoal != null ? this.stepsGoal.hashCode() : 0)) * 31;
        result = (result + (this.units != null ? this.units.hashCode() : 0)) * 31;
        result = (result + (this.weight != null ? this.weight.hashCode() : 0)) * 31;
        result = (result + (this.targetWeight != null ? this.targetWeight.hashCode() : 0)) * 31;
        result = (result + (this.height != null ? this.height.hashCode() : 0)) * 31;
        result = (result + (this.fitnessLevel != null ? this.fitnessLevel.hashCode() : 0)) * 31;
        result = (result + (this.gender != null ? this.gender.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.caloriesGoal)) * 31;
        result = (result + Integer.hashCode(this.distanceGoal)) * 31;
        result = (result + Integer.hashCode(this.timeGoal)) * 31;
        result = (result + (this.activeTrainingPlanId != null ? this.activeTrainingPlanId.hashCode() : 0)) * 31;
        result = (result + (this.goal != null ? this.goal.hashCode() : 0)) * 31;
        result = (result + (this.userGoals != null ? this.userGoals.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        result = (result + (this.hasPassword ? 1 : 0)) * 31;
        result = (result + (this.problemZones != null ? this.problemZones.hashCode() : 0)) * 31;
        result = (result + (this.isPaid ? 1 : 0)) * 31;
        result = (result + (this.validationStatus != null ? this.validationStatus.hashCode() : 0)) * 31;
        result = (result + (this.platform != null ? this.platform.hashCode() : 0)) * 31;
        return result + (this.preferActivityType != null ? this.preferActivityType.hashCode() : 0);
    }

    public final Double getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getActiveTrainingPlanId() {
        return this.activeTrainingPlanId;
    }

    public final Integer getPlatform() {
        return this.platform;
    }

    public final String getPreferActivityType() {
        return this.preferActivityType;
    }

    /**
     * Returns the stored list itself, so if that list is mutable, changing it later also changes
     * this object's equals and hashCode results.
     */
    public final List<String> getProblemZones() {
        return this.problemZones;
    }

    public final Integer getStepsGoal() {
        return this.stepsGoal;
    }

    public final Double getTargetWeight() {
        return this.targetWeight;
    }

    public final int getTimeGoal() {
        return this.timeGoal;
    }

    public final String getUnits() {
        return this.units;
    }

    public final List<String> getUserGoals() {
        return this.userGoals;
    }

    /**
     * Lists every field; dateOfBirth is labelled "birthday" and activeTrainingPlanId "planId",
     * which differ from both the field names and the JSON keys.
     */
    @Override
    public String toString() {
        return "UserApiModel(id=" + this.userId + ", birthday=" + this.dateOfBirth + ", stepsGoal=" + this.stepsGoal + ", units=" + this.units + ", weight=" + this.weight + ", targetWeight=" + this.targetWeight + ", height=" + this.height + ", fitnessLevel=" + this.fitnessLevel + ", gender=" + this.gender + ", caloriesGoal=" + this.caloriesGoal + ", distanceGoal=" + this.distanceGoal + ", timeGoal=" + this.timeGoal + ", planId=" + this.activeTrainingPlanId + ", goal=" + this.goal + ", userGoals=" + this.userGoals + ", name=" + this.name + ", email=" + this.email + ", hasPassword=" + this.hasPassword + ", problemZones=" + this.problemZones + ", isPaid=" + this.isPaid + ", validationStatus=" + this.validationStatus + ", platform=" + this.platform + ", preferActivityType=" + this.preferActivityType + ")";
    }

    public final String getValidationStatus() {
        return this.validationStatus;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }
}
