/*
 * Builds an updated daily-goal record for a faster walk. Given a repository receiver and an
 * existing DailyGoalEntity, it returns a copy that carries the captured calories, distance and
 * duration. StepEstimateUseCase passes it as the update function when the computed speed is 5 km/h
 * or more.
 */
package app.dailygoal.interactor;

import app.data.entity.DailyGoalEntity;
import app.data.repository.DailyGoalRepository;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LongWalkLambda extends Lambda implements Function2 {

    public final double calories;

    public final double distance;

    public final long durationSec;

    public LongWalkLambda(double distance, double calories, long durationSec) {
        super(2);
        this.calories = calories;
        this.distance = distance;
        this.durationSec = durationSec;
    }

    @Override
    public Object invoke(Object receiver, Object item) {
        DailyGoalRepository repository = (DailyGoalRepository) receiver;
        DailyGoalEntity entity = (DailyGoalEntity) item;
        // Both arguments must be non-null or these checks throw; the receiver is not otherwise
        // used.
        Intrinsics.checkNotNullParameter(repository, "$receiver");
        Intrinsics.checkNotNullParameter(entity, "it");
        // Unlike ShortWalkLambda, distance goes in the seventh argument rather than the sixth.
        return DailyGoalEntity.copy(entity, null, null, 0, this.calories, 0.0d, this.distance, this.durationSec, 0, 151);
    }
}
