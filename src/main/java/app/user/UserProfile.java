/*
 * Immutable snapshot of a user's profile, fitness goals and purchase state, exposed to unit-aware
 * code through the UserData getters. Body measurements are nullable; weight(), bmi() and
 * getGoalAmount() fill the gaps with fixed fallbacks so they always return a number, and
 * getGoalAmount() also converts to the profile's units. isEligibleForPlan() combines the paid flag
 * with the purchase state. equals, hashCode and toString cover every field, so two profiles are
 * equal only when all 21 values match.
 */
package app.user;

import app.auth2.AppExtensionsKt;
import app.tracker.data.profile.ActivityPreference;
import app.tracker.data.profile.FitnessLevel;
import app.tracker.data.profile.Gender;
import app.tracker.data.profile.ProblemZone;
import app.tracker.data.profile.WorkoutGoal;
import app.platform.Platform;
import app.units.UnitConversions;
import app.units2.Units;
import app.units2.UserData;
import billing.purchase.model.PurchaseState;

import java.time.LocalDate;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile implements UserData {
    public final int userId;
    public final FitnessLevel fitnessLevel;
    public final int caloriesGoal;
    public final int distanceGoal;
    public final String email;
    public final boolean hasPassword;
    public final Gender gender;
    public final int timeGoal;
    public final String name;
    public final Integer planId;
    public final Units units;
    public final Double height;
    public final Double weight;
    public final Double targetWeight;
    public final LocalDate birthday;
    public final WorkoutGoal goal;
    public final Set<ProblemZone> targetZones;
    public final boolean isPaid;
    public final PurchaseState validationStatus;
    public final Platform platform;
    public final ActivityPreference preferredActivityType;

    /**
     * Arguments are stored as given with no checks, so any object field may be null; code reading
     * height, weight or targetWeight depends on the fallbacks in the derived methods below.
     */
    public UserProfile(int userId, FitnessLevel fitnessLevel, int caloriesGoal, int distanceGoal, String email, boolean hasPassword, Gender gender, int timeGoal, String name, Integer planId, Units units, Double height, Double weight, Double targetWeight, LocalDate birthday, WorkoutGoal goal, Set<? extends ProblemZone> targetZones, boolean isPaid, PurchaseState validationStatus, Platform platform, ActivityPreference preferredActivityType) {
        this.userId = userId;
        this.fitnessLevel = fitnessLevel;
        this.caloriesGoal = caloriesGoal;
        this.distanceGoal = distanceGoal;
        this.email = email;
        this.hasPassword = hasPassword;
        this.gender = gender;
        this.timeGoal = timeGoal;
        this.name = name;
        this.planId = planId;
        this.units = units;
        this.height = height;
        this.weight = weight;
        this.targetWeight = targetWeight;
        this.birthday = birthday;
        this.goal = goal;
        // The wildcard set is kept by reference under an unchecked cast; reading it back as
        // Set<ProblemZone> is sound because every element is a ProblemZone.
        this.targetZones = (Set<ProblemZone>) targetZones;
        this.isPaid = isPaid;
        this.validationStatus = validationStatus;
        this.platform = platform;
        this.preferredActivityType = preferredActivityType;
    }

    // Kotlin default-argument constructor: bits set in defaultsMask select the default values.
    public UserProfile(int userId, FitnessLevel fitnessLevel, int caloriesGoal, int distanceGoal, String email, boolean hasPassword, Gender gender, int timeGoal, String name, Integer planId, Units units, Double height, Double weight, Double targetWeight, LocalDate birthday, WorkoutGoal goal, Set targetZones, boolean isPaid, PurchaseState validationStatus, Platform platform, ActivityPreference preferredActivityType, int defaultsMask, DefaultConstructorMarker marker) {
        // Only planId, validationStatus and platform have defaults here; every other argument is
        // passed through whatever the mask says. For example, a mask of 512 | 262144 gives planId
        // null and validationStatus PurchaseState.NEW, while platform keeps the passed value.
        this(userId, fitnessLevel, caloriesGoal, distanceGoal, email, hasPassword, gender, timeGoal, name, (defaultsMask & 512) != 0 ? null : planId, units, height, weight, targetWeight, birthday, goal, targetZones, isPaid, (defaultsMask & 262144) != 0 ? PurchaseState.NEW : validationStatus, (defaultsMask & 524288) != 0 ? null : platform, preferredActivityType);
    }

    @Override
    public Double getHeight() {
        return this.height;
    }

    @Override
    public Double getTargetWeight() {
        return this.targetWeight;
    }

    @Override
    public LocalDate getBirthDate() {
        return this.birthday;
    }

    @Override
    public Integer getAge() {
        // Age is not stored: each call hands this profile to AppExtensionsKt.calculateAge and
        // returns its result, which the Integer return type allows to be null.
        return AppExtensionsKt.calculateAge(this);
    }

    @Override
    public Double getWeight() {
        return this.weight;
    }

    @Override
    public Units getUnits() {
        return this.units;
    }

    public Gender getGender() {
        return this.gender;
    }

    /**
     * Non-null weight shared by bmi() and getGoalAmount(); a missing weight becomes 74.0 instead
     * of throwing on unboxing.
     */
    public double weight() {
        Double value = this.weight;
        return value != null ? value.doubleValue() : 74.0;
    }

    // Falls back to default values when the profile has no weight or height.
    public final double bmi() {
        Double storedHeight = this.height;
        // Height is divided by 100 before squaring. Example: weight 70.0 and height 175.0 give 70
        // / 1.75² ≈ 22.86; with both null, 74 / 1.68² ≈ 26.22. A stored height of 0.0 yields an
        // infinite or NaN double rather than an exception.
        return weight() / Math.pow((storedHeight != null ? storedHeight.doubleValue() : 168.0) / ((double) 100), 2.0d);
    }

    // Paid users and users whose purchase is new or still pending count as eligible.
    public final boolean isEligibleForPlan() {
        // Non-short-circuit | on booleans evaluates all three parts; a null validationStatus
        // matches neither state, leaving the answer to isPaid alone.
        return this.isPaid | (this.validationStatus == PurchaseState.NEW) | (this.validationStatus == PurchaseState.PENDING);
    }

    @Override
    public double getGoalAmount() {
        Double target = this.targetWeight;
        // Without a target the goal is four below the current or fallback weight: a null target
        // and null weight give 74.0 - 4.0 = 70.0. The float 4.0f widens to exactly 4.0.
        double goal = target != null ? target.doubleValue() : weight() - ((double) 4.0f);
        // Stored in kilograms; answered in the user's units, as MutableUser.getGoalAmount() is.
        return UnitConversions.round(this.units == Units.IMPERIAL ? UnitConversions.kgToLbs(goal) : goal, 1);
    }

    @Override
    public String toString() {
        // The output is labelled "User(" rather than with the class name, and email and name are
        // printed in full.
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.userId);
        sb.append(", fitnessLevel=");
        sb.append(this.fitnessLevel);
        sb.append(", caloriesGoal=");
        sb.append(this.caloriesGoal);
        sb.append(", distanceGoal=");
        sb.append(this.distanceGoal);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", hasPassword=");
        sb.append(this.hasPassword);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", timeGoal=");
        sb.append(this.timeGoal);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", planId=");
        sb.append(this.planId);
        sb.append(", units=");
        sb.append(this.units);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", targetWeight=");
        sb.append(this.targetWeight);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", goal=");
        sb.append(this.goal);
        sb.append(", targetZones=");
        sb.append(this.targetZones);
        sb.append(", isPaid=");
        sb.append(this.isPaid);
        sb.append(", validationStatus=");
        sb.append(this.validationStatus);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", preferredActivityType=");
        sb.append(this.preferredActivityType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same 21 fields that equals() compares, in the same
        // order, so equal profiles hash equally; null references add 0 and booleans add 1 or 0.
        int result = Integer.valueOf(this.userId).hashCode() * 31;
        FitnessLevel fitnessLevel = this.fitnessLevel;
        result = (result + (fitnessLevel != null ? fitnessLevel.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.caloriesGoal)) * 31;
        result = (result + Integer.hashCode(this.distanceGoal)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        result = (result + (this.hasPassword ? 1 : 0)) * 31;
        Gender gender = this.gender;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.timeGoal)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Integer planId = this.planId;
        result = (result + (planId != null ? planId.hashCode() : 0)) * 31;
        Units units = this.units;
        result = (result + (units != null ? units.hashCode() : 0)) * 31;
        Double height = this.height;
        // Double.hashCode agrees with Double.equals, so 0.0 and -0.0 hash differently and every
        // NaN hashes alike, matching how equals treats them.
        result = (result + (height != null ? height.hashCode() : 0)) * 31;
        Double weight = this.weight;
        result = (result + (weight != null ? weight.hashCode() : 0)) * 31;
        Double targetWeight = this.targetWeight;
        result = (result + (targetWeight != null ? targetWeight.hashCode() : 0)) * 31;
        LocalDate birthday = this.birthday;
        result = (result + (birthday != null ? birthday.hashCode() : 0)) * 31;
        WorkoutGoal goal = this.goal;
        result = (result + (goal != null ? goal.hashCode() : 0)) * 31;
        Set<ProblemZone> targetZones = this.targetZones;
        result = (result + (targetZones != null ? targetZones.hashCode() : 0)) * 31;
        result = (result + (this.isPaid ? 1 : 0)) * 31;
        PurchaseState validationStatus = this.validationStatus;
        result = (result + (validationStatus != null ? validationStatus.hashCode() : 0)) * 31;
        Platform platform = this.platform;
        result = (result + (platform != null ? platform.hashCode() : 0)) * 31;
        ActivityPreference preferredActivityType = this.preferredActivityType;
        return result + (preferredActivityType != null ? preferredActivityType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, null and non-null are not.
        // Doubles compare through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN;
        // targetZones compares by Set.equals, which ignores element order.
        return this.userId == userProfile.userId && Intrinsics.areEqual(this.fitnessLevel, userProfile.fitnessLevel) && this.caloriesGoal == userProfile.caloriesGoal && this.distanceGoal == userProfile.distanceGoal && Intrinsics.areEqual(this.email, userProfile.email) && this.hasPassword == userProfile.hasPassword && Intrinsics.areEqual(this.gender, userProfile.gender) && this.timeGoal == userProfile.timeGoal && Intrinsics.areEqual(this.name, userProfile.name) && Intrinsics.areEqual(this.planId, userProfile.planId) && Intrinsics.areEqual(this.units, userProfile.units) && Intrinsics.areEqual(this.height, userProfile.height) && Intrinsics.areEqual(this.weight, userProfile.weight) && Intrinsics.areEqual(this.targetWeight, userProfile.targetWeight) && Intrinsics.areEqual(this.birthday, userProfile.birthday) && Intrinsics.areEqual(this.goal, userProfile.goal) && Intrinsics.areEqual(this.targetZones, userProfile.targetZones) && this.isPaid == userProfile.isPaid && Intrinsics.areEqual(this.validationStatus, userProfile.validationStatus) && Intrinsics.areEqual(this.platform, userProfile.platform) && Intrinsics.areEqual(this.preferredActivityType, userProfile.preferredActivityType);
    }
}
