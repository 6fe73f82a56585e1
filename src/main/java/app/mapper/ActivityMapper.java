/*
 * Turns a stored workout block row into the domain WorkoutBlock. The block type and pace strings
 * are resolved to enum constants by key, and every other column is copied across unchanged in
 * constructor order.
 */
package app.mapper;

import app.data.entity.WorkoutBlockEntity;
import app.workout.model.Pace;
import app.workout.model.WorkoutBlock;
import app.workout.model.WorkoutBlockType;
import app.core.convert.Converter;

import java.util.Objects;

public final class ActivityMapper implements Converter<WorkoutBlockEntity, WorkoutBlock> {

    @Override
    public WorkoutBlock convert(WorkoutBlockEntity from) {
        WorkoutBlockType blockType = null;
        // Linear scan over the constants, where the first constant whose key equals the stored
        // string wins. Because of Objects.equals, a null column matches only a constant with a
        // null key; pace is resolved the same way below.
        for (WorkoutBlockType type : WorkoutBlockType.values()) {
            if (Objects.equals(type.key, from.blockType)) {
                blockType = type;
                break;
            }
        }

        Pace pace = null;
        for (Pace value : Pace.values()) {
            if (Objects.equals(value.key, from.pace)) {
                pace = value;
                break;
            }
        }

        return new WorkoutBlock(
                from.id,
                blockType != null ? blockType : WorkoutBlockType.UNKNOWN,
                from.createdAt,
                from.distance,
                pace != null ? pace : Pace.UNKNOWN,
                from.position,
                from.timeSec,
                from.updatedAt,
                from.workoutId,
                from.minHeartRate,
                from.maxHeartRate
        );
    }
}
