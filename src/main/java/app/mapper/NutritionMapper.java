/*
 * Prepares a daily goal update request from a stored goal. Calories and both distances are rounded
 * to the nearest whole number with roundToInt, while time goes through a plain (int) cast rather
 * than rounding.
 */
package app.mapper;

import app.data.entity.DailyGoalEntity;
import app.data.request.UpdateDailyGoalsRequest;
import app.core.convert.Converter;

import kotlin.math.MathKt;

public final class NutritionMapper implements Converter<DailyGoalEntity, UpdateDailyGoalsRequest> {

    @Override
    public UpdateDailyGoalsRequest convert(DailyGoalEntity from) {
        return new UpdateDailyGoalsRequest(
                MathKt.roundToInt(from.calories),
                from.updatedAt,
                MathKt.roundToInt(from.distanceWalkingMeters),
                MathKt.roundToInt(from.distanceRunningMeters),
                from.steps,
                (int) from.time
        );
    }
}
