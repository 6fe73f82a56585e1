/*
 * Builds a workout-completion request from a stored plan-to-workout link by turning its
 * epoch-millisecond completion time into local date-time text.
 */
package app.data.mapper;

import app.prefs.DateUtils;

import app.core.convert.Converter;
import app.data.entity.TrainingPlanToWorkoutJoin;
import app.data.request.CompleteWorkoutRequest;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDateMapper implements Converter<TrainingPlanToWorkoutJoin,
    CompleteWorkoutRequest> {

    @Override
    public CompleteWorkoutRequest convert(TrainingPlanToWorkoutJoin from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Instant instant = Instant.ofEpochMilli(from.completeTimestamp);
        // The device's current zone decides the result, so 0 ms becomes 1970-01-01T00:00 under UTC
        // but 1970-01-01T01:00 under UTC+1.
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime localDateTime = instant.atZone(zoneId).toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "Instant.ofEpochMilli(tim…ault()).toLocalDateTime()");
        String dateTime = DateUtils.toDateTimeString(localDateTime);
        int i = from.trainingPlanId;
        int i2 = from.workoutId;
        // The workout id is passed before the plan id, with a fixed 1 and two nulls in the
        // remaining slots.
        return new CompleteWorkoutRequest(null, dateTime, i2, i, 1, null);
    }
}
