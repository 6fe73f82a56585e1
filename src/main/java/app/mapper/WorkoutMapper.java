/*
 * Builds a WorkoutWithBlocks from a projection that pairs a workout row with its block rows.
 * Scalar workout fields are read from workoutEntity, and the stored type key goes through
 * TrackingType.COMPANION.fromKey. The block list is handed to the injected ActivityMapper's
 * mapList, so block type and pace resolution follow that mapper.
 */
package app.mapper;

import app.data.entity.WorkoutBlockEntity;
import app.data.projection.WorkoutWithBlocksProjection;
import app.tracker.data.profile.TrackingType;
import app.workout.model.WorkoutBlock;
import app.workout.model.WorkoutWithBlocks;
import app.core.convert.Converter;

import java.util.List;

public final class WorkoutMapper implements Converter<WorkoutWithBlocksProjection, WorkoutWithBlocks> {

    /**
     * Set once in the constructor; a null mapper passed in makes convert throw
     * NullPointerException when it reaches the block list.
     */
    public final ActivityMapper blockMapper;

    public WorkoutMapper(ActivityMapper workoutBlockMapper) {
        this.blockMapper = workoutBlockMapper;
    }

    @Override
    public WorkoutWithBlocks convert(WorkoutWithBlocksProjection from) {
        int id = from.workoutEntity.id;
        String createdAt = from.workoutEntity.createdAt;
        int predictedCalories = from.workoutEntity.predictedCalories;
        int predictedDistance = from.workoutEntity.predictedDistance;
        String tag = from.workoutEntity.tag;
        long time = from.workoutEntity.time;
        TrackingType type = TrackingType.COMPANION.fromKey(from.workoutEntity.type);
        String updatedAt = from.workoutEntity.updatedAt;
        ActivityMapper activityMapper = this.blockMapper;
        List<WorkoutBlockEntity> entities = from.workoutsBlocks;
        List<WorkoutBlock> list = activityMapper.mapList(entities);
        return new WorkoutWithBlocks(
                id,
                createdAt,
                predictedCalories,
                predictedDistance,
                tag,
                time,
                type,
                updatedAt,
                list
        );
    }
}
