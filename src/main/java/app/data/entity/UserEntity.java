/*
 * Holds a user's profile, body measurements, goals and account flags as one immutable value,
 * compared by all twenty-three fields. Optional values use boxed types such as Long, Integer and
 * Double so that they can be null. caloriesGoal, distanceGoal and timeGoal are primitive ints, so
 * they always carry a number. The two string lists take part in equality and hashing element by
 * element.
 */
package app.data.entity;

import java.util.List;
import java.util.Objects;

public final class UserEntity {

    public final int id;

    /**
     * A boxed Long, so it may be null; equals and hashCode treat two nulls as equal.
     */
    public final Long birthday;

    public final String name;

    /**
     * Desire steps per day.
     */
    public final Integer stepsGoal;

    public final String units;

    public final String gender;

    /**
     * weight, targetWeight and height are boxed Doubles compared with Double.equals, which counts
     * NaN as equal to NaN and 0.0 as different from -0.0.
     */
    public final Double weight;

    public final Double targetWeight;

    public final Double height;

    public final String fitnessLevel;

    /**
     * Primitive, so a row built without a calories goal must still pass a number, unlike
     * stepsGoal, which may be null.
     */
    public final int caloriesGoal;

    public final int distanceGoal;

    public final int timeGoal;

    /**
     * Nullable Integer; under equals, null and any id are distinct.
     */
    public final Integer planId;

    public final String goal;

    /**
     * The constructor stores the list reference as passed, so later changes to its contents change
     * this entity's equals and hashCode results.
     */
    public final List<String> userGoals;

    public final List<String> problemZones;

    /**
     * isPaid and hasPassword are primitive booleans, folded into the hash as 1 or 0.
     */
    public final boolean isPaid;

    public final String validationStatus;

    public final String email;

    public final boolean hasPassword;

    /**
     * A boxed Integer, so under equals null is a value distinct from any platform number.
     */
    public final Integer platform;

    public final String preferActivityType;

    /**
     * Takes all twenty-three values by position. stepsGoal, planId and platform are all Integers,
     * so passing two of them in swapped order still compiles.
     */
    public UserEntity(int id, Long birthday, String name, Integer stepsGoal, String units, String gender, Double weight, Double targetWeight, Double height, String fitnessLevel, int caloriesGoal, int distanceGoal, int timeGoal, Integer planId, String goal, List<String> userGoals, List<String> problemZones, boolean isPaid, String validationStatus, String email, boolean hasPassword, Integer platform, String preferActivityType) {
        this.id = id;
        this.birthday = birthday;
        this.name = name;
        this.stepsGoal = stepsGoal;
        this.units = units;
        this.gender = gender;
        this.weight = weight;
        this.targetWeight = targetWeight;
        this.height = height;
        this.fitnessLevel = fitnessLevel;
        this.caloriesGoal = caloriesGoal;
        this.distanceGoal = distanceGoal;
        this.timeGoal = timeGoal;
        this.planId = planId;
        this.goal = goal;
        this.userGoals = userGoals;
        this.problemZones = problemZones;
        this.isPaid = isPaid;
        this.validationStatus = validationStatus;
        this.email = email;
        this.hasPassword = hasPassword;
        this.platform = platform;
        this.preferActivityType = preferActivityType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserEntity)) return false;
        UserEntity that = (UserEntity) o;
        // Lists compare by List.equals, which needs the same elements in the same order, so the
        // same goals listed in another order make two users unequal.
        return id == that.id &&
                Objects.equals(birthday, that.birthday) &&
                Objects.equals(name, that.name) &&
                Objects.equals(stepsGoal, that.stepsGoal) &&
                Objects.equals(units, that.units) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(weight, that.weight) &&
                Objects.equals(targetWeight, that.targetWeight) &&
                Objects.equals(height, that.height) &&
                Objects.equals(fitnessLevel, that.fitnessLevel) &&
                caloriesGoal == that.caloriesGoal &&
                distanceGoal == that.distanceGoal &&
                timeGoal == that.timeGoal &&
                Objects.equals(planId, that.planId) &&
                Objects.equals(goal, that.goal) &&
                Objects.equals(userGoals, that.userGoals) &&
                Objects.equals(problemZones, that.problemZones) &&
                isPaid == that.isPaid &&
                Objects.equals(validationStatus, that.validationStatus) &&
                Objects.equals(email, that.email) &&
                hasPassword == that.hasPassword &&
                Objects.equals(platform, that.platform) &&
                Objects.equals(preferActivityType, that.preferActivityType);
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, so a null stepsGoal and a stepsGoal of 0 add the
        // same amount; equals still tells them apart.
        int result = Integer.hashCode(id);
        result = result * 31 + (birthday != null ? birthday.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (stepsGoal != null ? stepsGoal.hashCode() : 0);
        result = result * 31 + (units != null ? units.hashCode() : 0);
        result = result * 31 + (gender != null ? gender.hashCode() : 0);
        result = result * 31 + (weight != null ? weight.hashCode() : 0);
        result = result * 31 + (targetWeight != null ? targetWeight.hashCode() : 0);
        result = result * 31 + (height != null ? height.hashCode() : 0);
        result = result * 31 + (fitnessLevel != null ? fitnessLevel.hashCode() : 0);
        result = result * 31 + Integer.hashCode(caloriesGoal);
        result = result * 31 + Integer.hashCode(distanceGoal);
        result = result * 31 + Integer.hashCode(timeGoal);
        result = result * 31 + (planId != null ? planId.hashCode() : 0);
        result = result * 31 + (goal != null ? goal.hashCode() : 0);
        result = result * 31 + (userGoals != null ? userGoals.hashCode() : 0);
        result = result * 31 + (problemZones != null ? problemZones.hashCode() : 0);
        result = result * 31 + (isPaid ? 1 : 0);
        result = result * 31 + (validationStatus != null ? validationStatus.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + (hasPassword ? 1 : 0);
        result = result * 31 + (platform != null ? platform.hashCode() : 0);
        result = result * 31 + (preferActivityType != null ? preferActivityType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every field, including name and email, goes into the string; nulls print as "null", and
        // lists print through their own toString.
        return "UserEntity(" +
                "id=" + id +
                ", birthday=" + birthday +
                ", name=" + name +
                ", stepsGoal=" + stepsGoal +
                ", units=" + units +
                ", gender=" + gender +
                ", weight=" + weight +
                ", targetWeight=" + targetWeight +
                ", height=" + height +
                ", fitnessLevel=" + fitnessLevel +
                ", caloriesGoal=" + caloriesGoal +
                ", distanceGoal=" + distanceGoal +
                ", timeGoal=" + timeGoal +
                ", planId=" + planId +
                ", goal=" + goal +
                ", userGoals=" + userGoals +
                ", problemZones=" + problemZones +
                ", isPaid=" + isPaid +
                ", validationStatus=" + validationStatus +
                ", email=" + email +
                ", hasPassword=" + hasPassword +
                ", platform=" + platform +
                ", preferActivityType=" + preferActivityType +
                ')';
    }
}
