/*
 * Copies an API workout record field by field into a workout entity, with no conversion or
 * defaults.
 */
package app.data.mapper;

import app.api.model.WorkoutApiModel;
import app.core.convert.Converter;
import app.data.entity.WorkoutEntity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSummaryMapper implements Converter<WorkoutApiModel, WorkoutEntity> {

    @Override
    public WorkoutEntity convert(WorkoutApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Values are passed positionally in the entity constructor's order, so a new field means
        // changing both.
        return new WorkoutEntity(from.getId(), from.getCreatedAt(), from.getPredictedCalories(), from.getPredictedDistance(), from.getTag(),
            from.getTime(), from.getType(), from.getUpdatedAt());
    }
}
