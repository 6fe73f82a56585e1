package app.data.mapper;

import app.api.model.WorkoutBlockApiModel;
import app.core.convert.Converter;
import app.data.entity.WorkoutBlockEntity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pair's first value is an int supplied by the caller, not taken from the block.
 */
public final class WorkoutStatsMapper implements Converter<Pair<Integer, WorkoutBlockApiModel>,
    WorkoutBlockEntity> {

    @Override
    public WorkoutBlockEntity map(Pair<Integer, WorkoutBlockApiModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        WorkoutBlockApiModel block = from.getSecond();
        String audioUrl = block.getAudioUrl();
        String color = block.getColor();
        Integer count = block.getCount();
        // Missing count and time become 0 and 0L, while intensity and incline stay nullable.
        int intValue = count != null ? count.intValue() : 0;
        int id = block.getId();
        String name = block.getName();
        // The caller's int goes into the sixth constructor argument.
        int intValue2 = ((Number) from.getFirst()).intValue();
        Long time = block.getTime();
        long longValue = time != null ? time.longValue() : 0L;
        String type = block.getType();
        int workoutId = block.getWorkoutId();
        Integer intensity = block.getIntensity();
        Integer incline = block.getIncline();
        return new WorkoutBlockEntity(id, audioUrl, color, intValue, name, intValue2, longValue, type, workoutId, intensity, incline);
    }
}
