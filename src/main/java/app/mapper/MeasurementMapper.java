/*
 * Copies a stored training plan row into the TrainingPlan model one field at a time, with no
 * conversion, defaulting or validation of any column.
 */
package app.mapper;

import app.data.entity.TrainingPlanEntity;
import app.plan.TrainingPlan;
import app.core.convert.Converter;

public final class MeasurementMapper implements Converter<TrainingPlanEntity, TrainingPlan> {

    @Override
    public TrainingPlan convert(TrainingPlanEntity from) {
        return new TrainingPlan(
                from.id,
                from.categoryId,
                from.createdAt,
                from.name,
                from.position,
                from.preview,
                from.updatedAt,
                from.workoutCount
        );
    }
}
