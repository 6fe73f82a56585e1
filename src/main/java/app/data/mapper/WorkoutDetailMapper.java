/*
 * Converts an API user record into a user entity, copying each value across and supplying a units
 * value when the record has none.
 */
package app.data.mapper;

import app.api.model.UserApiModel;
import app.core.convert.Converter;
import app.data.entity.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailMapper implements Converter<UserApiModel, UserEntity> {

    @Override
    public UserEntity convert(UserApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int id = from.getId();
        String name = from.getName();
        Long dateOfBirthMillis = from.getDateOfBirthMillis();
        Integer age = from.getStepsGoal();
        String units = from.getUnits();
        // A null units value becomes "metric", so the entity always receives a non-null units
        // string.
        if (units == null) {
            units = "metric";
        }
        Double weight = from.getWeight();
        Double targetWeight = from.getTargetWeight();
        Double height = from.getHeight();
        String gender = from.getGender();
        // Arguments are positional: dateOfBirthMillis goes before name here, so the order must
        // follow the entity constructor, not the read order above.
        return new UserEntity(id, dateOfBirthMillis, name, age, units, gender, weight, targetWeight, height, from.getFitnessLevel(),
            from.getCaloriesGoal(), from.getDistanceGoal(), from.getTimeGoal(), from.getActiveTrainingPlanId(),
            from.getGoal(), from.getUserGoals(), from.getProblemZones(), from.isPaid(), from.getValidationStatus(), from.getEmail(), from.hasPassword(), from.getPlatform(),
            from.getPreferActivityType());
    }
}
