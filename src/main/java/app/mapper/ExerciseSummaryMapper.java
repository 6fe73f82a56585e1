/*
 * Reduces a WorkoutExternal to WorkoutData by taking its workout id, join id, position, completion
 * flag, completion time and plan id, in the same field order ExerciseSetMapper uses for join rows.
 */
package app.mapper;

import app.workout.model.WorkoutData;
import app.workout.model.WorkoutExternal;
import app.core.convert.Converter;

public final class ExerciseSummaryMapper implements Converter<WorkoutExternal, WorkoutData> {

    @Override
    public WorkoutData convert(WorkoutExternal from) {
        return new WorkoutData(
                from.id,
                from.joinId,
                from.position,
                from.isCompleted,
                from.completeTimestamp,
                from.trainingPlanId
        );
    }
}
