/*
 * Rebuilds a UserProfile from a stored user row. The fitness level, gender, goal, problem zone and
 * activity preference strings are matched against each enum's keys, and the platform against
 * integer values. Units and purchase state go through companion lookups, and the birthday is read
 * as epoch milliseconds. Unlike ActivityMapper, a null or unrecognised key leaves the field null
 * instead of choosing an UNKNOWN constant.
 */
package app.mapper;

import app.data.entity.UserEntity;
import app.tracker.data.profile.ActivityPreference;
import app.tracker.data.profile.FitnessLevel;
import app.tracker.data.profile.Gender;
import app.tracker.data.profile.ProblemZone;
import app.tracker.data.profile.WorkoutGoal;
import app.user.UserProfile;
import app.platform.Platform;
import billing.purchase.model.PurchaseState;
import app.core.convert.Converter;
import app.units2.Units;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SettingsMapper implements Converter<UserEntity, UserProfile> {

    @Override
    public UserProfile convert(UserEntity from) {
        Units units = Units.companion.fromLabel(from.units);

        LocalDate birthday = null;
        if (from.birthday != null) {
            // The millis are read in UTC so the calendar day does not shift with the device zone;
            // for example 0 becomes 1970-01-01 everywhere.
            birthday = Instant.ofEpochMilli(from.birthday.longValue()).atZone(ZoneId.of("UTC")).toLocalDate();
        }

        FitnessLevel fitnessLevel = null;
        if (from.fitnessLevel != null) {
            // The first constant whose key equals the column wins. The same scan-and-break pattern
            // repeats for gender, goal and activity preference.
            for (FitnessLevel level : FitnessLevel.values()) {
                if (Objects.equals(level.key, from.fitnessLevel)) {
                    fitnessLevel = level;
                    break;
                }
            }
        }

        Gender gender = null;
        if (from.gender != null) {
            for (Gender value : Gender.values()) {
                if (Objects.equals(value.key, from.gender)) {
                    gender = value;
                    break;
                }
            }
        }

        WorkoutGoal goal = null;
        if (from.goal != null) {
            for (WorkoutGoal value : WorkoutGoal.values()) {
                if (Objects.equals(value.key, from.goal)) {
                    goal = value;
                    break;
                }
            }
        }

        // A null column gives a null set, while an empty list gives an empty set.
        Set<ProblemZone> problemZones = null;
        if (from.problemZones != null) {
            Collection<ProblemZone> zones = new ArrayList<>();
            for (String key : from.problemZones) {
                // unknown keys are skipped
                for (ProblemZone zone : ProblemZone.values()) {
                    if (Objects.equals(zone.key, key)) {
                        zones.add(zone);
                        break;
                    }
                }
            }
            // toSet drops repeats, so a list holding one known key twice plus one unknown key
            // becomes a one-element set. Kotlin's toSet keeps first-seen order.
            problemZones = CollectionsKt.toSet(zones);
        }

        // validationStatus goes to the PurchaseState companion lookup with no null check here.
        PurchaseState purchaseState = PurchaseState.companion.fromStatus(from.validationStatus);

        Platform platform = null;
        if (from.platform != null) {
            // The boxed platform code is unboxed once and compared by int value, so a code that no
            // constant carries leaves platform null.
            int platformValue = from.platform.intValue();
            for (Platform value : Platform.values()) {
                if (value.value == platformValue) {
                    platform = value;
                    break;
                }
            }
        }

        ActivityPreference preferActivityType = null;
        if (from.preferActivityType != null) {
            for (ActivityPreference value : ActivityPreference.values()) {
                if (Objects.equals(value.key, from.preferActivityType)) {
                    preferActivityType = value;
                    break;
                }
            }
        }

        return new UserProfile(
                from.id,
                fitnessLevel,
                from.caloriesGoal,
                from.distanceGoal,
                from.email,
                from.hasPassword,
                gender,
                from.timeGoal,
                from.name,
                from.planId,
                units,
                from.height,
                from.weight,
                from.targetWeight,
                birthday,
                goal,
                problemZones,
                from.isPaid,
                purchaseState,
                platform,
                preferActivityType
        );
    }

}
