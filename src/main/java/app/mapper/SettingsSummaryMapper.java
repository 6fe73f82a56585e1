/*
 * Turns a stored UserProfile into an editable MutableUser. Enum choices, units, zones, birthday,
 * calorie goal and activity preference are carried over as they are, and a missing name or email
 * becomes an empty string. Height, weight and target weight pass through cmToInches or kgToLbs
 * only when the units constant has ordinal zero.
 */
package app.mapper;

import app.tracker.data.profile.ActivityPreference;
import app.tracker.data.profile.FitnessLevel;
import app.tracker.data.profile.Gender;
import app.tracker.data.profile.ProblemZone;
import app.tracker.data.profile.WorkoutGoal;
import app.user.MutableUser;
import app.user.UserProfile;
import app.core.convert.Converter;
import app.units2.Units;
import app.units.UnitConversions;

import java.time.LocalDate;
import java.util.Set;

public final class SettingsSummaryMapper implements Converter<UserProfile, MutableUser> {

    @Override
    public MutableUser convert(UserProfile from) {

        FitnessLevel fitnessLevel = from.fitnessLevel;
        Gender gender = from.gender;
        String name = from.name != null ? from.name : "";
        WorkoutGoal goal = from.goal;
        Units units = from.units;
        Set<ProblemZone> targetZones = from.targetZones;
        Integer dailyGoalKcal = from.caloriesGoal;

        // values are converted only for the first units constant
        Double height_ = (from.units.ordinal() != 0) ? from.height :
                from.height != null ? UnitConversions.cmToInches(from.height) : null;

        // Each nested ternary checks the units ordinal before nullness. A null value stays null,
        // and any units constant past the first keeps the stored number unchanged.
        Double weight_ = (from.units.ordinal() != 0) ? from.weight :
                from.weight != null ? UnitConversions.kgToLbs(from.weight) : null;

        Double target_weight_ = (from.units.ordinal() != 0) ? from.targetWeight :
                from.targetWeight != null ? UnitConversions.kgToLbs(from.targetWeight) : null;

        LocalDate birthday_ = from.birthday;
        String email_ = from.email != null ? from.email : "";
        boolean hasPassword_ = from.hasPassword;
        ActivityPreference preferActivityType = from.preferredActivityType;


        // Several constructor slots get null for every profile, since nothing in UserProfile is
        // mapped to them here.
        return new MutableUser(
                fitnessLevel,
                null,
                gender,
                goal,
                name,
                email_,
                hasPassword_,
                units,
                height_,
                weight_,
                target_weight_,
                birthday_,
                null,
                null,
                null,
                null,
                targetZones,
                dailyGoalKcal,
                preferActivityType,
                61442,
                null
        );
    }
}
