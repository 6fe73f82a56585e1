/*
 * Copies a training-plan-to-workout join row into WorkoutData, with the workout id first and the
 * join's own id second. ExerciseSummaryMapper builds WorkoutData from a WorkoutExternal in the
 * same layout.
 */
package app.mapper;

import app.data.entity.TrainingPlanToWorkoutJoin;
import app.workout.model.WorkoutData;
import app.core.convert.Converter;

import java.util.List;

public final class ExerciseSetMapper implements Converter<TrainingPlanToWorkoutJoin, WorkoutData> {

    @Override
    public WorkoutData convert(TrainingPlanToWorkoutJoin from) {
        return new WorkoutData(
                from.workoutId,
                from.id,
                from.position,
                from.isCompleted,
                from.completeTimestamp,
                from.trainingPlanId
        );
    }

    /**
     * List form that delegates to the inherited mapList.
     */
    public List<WorkoutData> convertAll(List<TrainingPlanToWorkoutJoin> from) {
        return this.mapList(from);
    }
}
