/*
 * Builds a workout-block entity from a pair whose first value is a caller-supplied integer and
 * whose second is the API block. A null distance or time becomes zero, while both heart-rate
 * values stay nullable.
 */
package app.data.mapper;

import app.api.model.WorkoutBlockApiModel;
import app.core.convert.Converter;
import app.data.entity.WorkoutBlockEntity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStatsMapper implements Converter<Pair<Integer, WorkoutBlockApiModel>,
    WorkoutBlockEntity> {

    @Override
    public WorkoutBlockEntity convert(Pair<Integer, WorkoutBlockApiModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        WorkoutBlockApiModel block = from.getSecond();
        String audioUrl = block.getBlockType();
        String color = block.getCreatedAt();
        Integer count = block.getDistance();
        int intValue = count != null ? count.intValue() : 0;
        int id = block.getId();
        String name = block.getPace();
        // The pair's first value is unboxed through Number, so a null first value throws
        // NullPointerException here.
        int intValue2 = ((Number) from.getFirst()).intValue();
        Long time = block.getTime();
        long longValue = time != null ? time.longValue() : 0L;
        String type = block.getUpdatedAt();
        int workoutId = block.getWorkoutId();
        Integer intensity = block.getMinHeartRate();
        Integer incline = block.getMaxHeartRate();
        return new WorkoutBlockEntity(id, audioUrl, color, intValue, name, intValue2, longValue, type, workoutId, intensity, incline);
    }
}
