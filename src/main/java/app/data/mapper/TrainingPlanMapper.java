/*
 * Copies each field of an API training-plan record into a new training-plan entity in a single
 * constructor call, with no conversion or defaults.
 */
package app.data.mapper;

import app.api.model.TrainingPlanApiModel;
import app.core.convert.Converter;
import app.data.entity.TrainingPlanEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanMapper implements Converter<TrainingPlanApiModel,
    TrainingPlanEntity> {

    @Override
    public TrainingPlanEntity convert(TrainingPlanApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional, so they must follow the entity constructor's order; no value
        // is checked or replaced here.
        return new TrainingPlanEntity(from.getId(), from.getActivityType(), from.getCategory(),
            from.getCategoryId(), from.getCreatedAt(), from.getName(),
            from.getPosition(), from.getPreview(), from.getUpdatedAt(), from.getWorkoutCount());
    }
}
