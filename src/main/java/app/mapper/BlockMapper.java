/*
 * Flattens a workout projection and its training plan join into one WorkoutExternal. Identity,
 * timing, predictions and tag come from the workout entity. The join row supplies its own id,
 * position, plan id and completion state. The stored type key and unit label go through their
 * companion lookups.
 */
package app.mapper;

import app.data.entity.WorkoutEntity;
import app.data.projection.WorkoutExternalProjection;
import app.tracker.data.profile.TrackingType;
import app.workout.model.WorkoutExternal;
import app.core.convert.Converter;
import app.units2.Units;

public final class BlockMapper implements Converter<WorkoutExternalProjection, WorkoutExternal> {

    @Override
    public WorkoutExternal convert(WorkoutExternalProjection from) {
        // Both workoutEntity and joinWithTrainingPlan are dereferenced without checks, so either
        // being null throws NullPointerException.
        WorkoutEntity workoutEntity = from.workoutEntity;
        return new WorkoutExternal(
                workoutEntity.id,
                from.joinWithTrainingPlan.id,
                workoutEntity.createdAt,
                workoutEntity.predictedCalories,
                workoutEntity.predictedDistance,
                workoutEntity.tag,
                workoutEntity.time,
                TrackingType.COMPANION.fromKey(workoutEntity.type),
                workoutEntity.updatedAt,
                from.joinWithTrainingPlan.position,
                from.joinWithTrainingPlan.trainingPlanId,
                from.joinWithTrainingPlan.isCompleted,
                from.joinWithTrainingPlan.completeTimestamp,
                Units.companion.fromLabel(from.units
                )
        );
    }
}
