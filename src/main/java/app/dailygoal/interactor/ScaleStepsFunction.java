/*
 * Returns a copy of an existing DailyGoalEntity with the captured step count in its step position
 * and zeros in the other numeric arguments. RecordStepsUseCase passes it as the function applied
 * to an existing record.
 */
package app.dailygoal.interactor;

import app.data.entity.DailyGoalEntity;
import app.data.repository.DailyGoalRepository;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScaleStepsFunction extends Lambda implements Function2 {
    public final int stepCount;

    public ScaleStepsFunction(int stepCount) {
        super(2);
        this.stepCount = stepCount;
    }

    @Override
    public Object invoke(Object receiver, Object item) {
        DailyGoalRepository repository = (DailyGoalRepository) receiver;
        DailyGoalEntity entity = (DailyGoalEntity) item;
        // Both arguments must be non-null or these checks throw.
        Intrinsics.checkNotNullParameter(repository, "$receiver");
        Intrinsics.checkNotNullParameter(entity, "it");
        return DailyGoalEntity.copy(entity, null, null, this.stepCount, 0.0d, 0.0d, 0.0d, 0L, 0, 251);
    }
}
