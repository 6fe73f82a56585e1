package app.data.mapper;

import app.api.model.TrainingPlanApiModel;
import app.core.convert.Converter;
import app.data.entity.TrainingPlanEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanMapper implements Converter<TrainingPlanApiModel,
    TrainingPlanEntity> {

    @Override
    public TrainingPlanEntity map(TrainingPlanApiModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Copies each field by position; two swapped values of the same type would compile but
        // land in the wrong fields.
        return new TrainingPlanEntity(from.getId(), from.getBackgroundImage(), from.getColor(),
            from.getDescription(), from.getDifficulty(), from.isPremium(), from.getName(),
            from.getPosition(), from.getTags(), from.getUpdatedAt());
    }
}
