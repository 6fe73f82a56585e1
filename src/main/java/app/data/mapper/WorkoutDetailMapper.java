package app.data.mapper;

import app.api.model.UserApiModel;
import app.core.convert.Converter;
import app.data.entity.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailMapper implements Converter<UserApiModel, UserEntity> {

    @Override
    public UserEntity map(UserApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int id = from.getId();
        String name = from.getName();
        Long dateOfBirthMillis = from.getDateOfBirth();
        Integer age = from.getAge();
        String units = from.getUnits();
        // A missing units value is stored as "metric"; every other nullable field is passed
        // through as null.
        if (units == null) {
            units = "metric";
        }
        Double weight = from.getWeight();
        Double targetWeight = from.getTargetWeight();
        Double height = from.getHeight();
        String gender = from.getGender();
        // dateOfBirth comes before name here, unlike the reading order above; the constructor
        // order decides.
        return new UserEntity(id, dateOfBirthMillis, name, age, units, from.getEmail(), weight, targetWeight, height, gender, from.getStepsGoal(),
            from.getCaloriesGoal(), from.getWorkoutsPerWeek(), from.getSleepGoal(), from.getFitnessLevel(),
            from.getGoals(), from.getProblemZones(), from.isPremium(), from.getUpdatedAt(), from.getCreatedAt(), from.isOnboardingCompleted(), from.getWaterGoal(),
            from.getTimezone());
    }
}
