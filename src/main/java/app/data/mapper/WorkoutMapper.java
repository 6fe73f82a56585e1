/*
 * Turns one API training-plan entry into a plan-to-workout link entity, copying its ids and its
 * position.
 */
package app.data.mapper;

import app.api.model.TrainingPlanDataApiModel;
import app.core.convert.Converter;
import app.data.entity.TrainingPlanToWorkoutJoin;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutMapper implements Converter<TrainingPlanDataApiModel,
    TrainingPlanToWorkoutJoin> {

    @Override
    public TrainingPlanToWorkoutJoin convert(TrainingPlanDataApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The last two arguments are fixed at false and 0L, because the API model supplies no
        // value for them.
        return new TrainingPlanToWorkoutJoin(from.getId(), from.getTrainingPlanId(), from.getPosition(),
            from.getWorkoutId(), false, 0L);
    }
}
