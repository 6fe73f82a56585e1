/*
 * Converts one API daily-goal record into a stored entity whose first field is a day key taken
 * from the creation timestamp; the other values are copied across unchanged.
 */
package app.data.mapper;

import app.api.model.DailyGoalApiModel;
import app.core.convert.Converter;
import app.data.entity.DailyGoalEntity;
import app.data.entity.DateFormats;
import app.prefs.DateUtils;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGoalMapper implements Converter<DailyGoalApiModel, DailyGoalEntity> {

    @Override
    public DailyGoalEntity convert(DailyGoalApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only the date part of createdAt is kept; text that does not match DATE_TIME_FORMAT makes
        // LocalDate.parse throw DateTimeParseException.
        String str =
            LocalDate.parse(from.getCreatedAt(), DateUtils.DATE_TIME_FORMAT)
                .format(DateFormats.DATE_FORMATTER);
        Intrinsics.checkNotNullExpressionValue(str, "createdAtDate.format(dailyGoalDateFormat)");
        return new DailyGoalEntity(str, from.getCreatedAt(), from.getSteps(), from.getCalories
            (), from.getDistanceWalking(), from.getDistanceRunning(),
            from.getTime(), from.getSteps());
    }
}
