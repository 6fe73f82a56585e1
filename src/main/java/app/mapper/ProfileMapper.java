/*
 * Copies a stored daily goal into the DailyGoal model, keeping calories and distances exactly as
 * stored, without the rounding NutritionMapper applies for requests.
 */
package app.mapper;

import app.data.entity.DailyGoalEntity;
import app.tracker.data.DailyGoal;
import app.core.convert.Converter;

public final class ProfileMapper implements Converter<DailyGoalEntity, DailyGoal> {

    @Override
    public DailyGoal convert(DailyGoalEntity from) {
        return new DailyGoal(
                from.date,
                from.steps,
                from.calories,
                from.distanceWalkingMeters,
                from.distanceRunningMeters,
                from.time
        );
    }
}
