/*
 * Records a batch of steps against today's daily goal on the default coroutine dispatcher. The
 * step count is keyed by today's ISO date and handed to the repository's update-or-insert call,
 * together with two functions built from the same count.
 */
package app.dailygoal.interactor;

import app.data.repository.DailyGoalRepository;

import app.prefs.DateUtils;
import app.core.task.Interactor;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class RecordStepsUseCase extends Interactor<Integer, Boolean> {
    public final DailyGoalRepository repository;

    public RecordStepsUseCase(DailyGoalRepository dailyGoalRepository) {
        super(Dispatchers.getDefault());
        Intrinsics.checkNotNullParameter(dailyGoalRepository, "repository");
        this.repository = dailyGoalRepository;
    }

    @Override
    public Object execute(Integer obj, Continuation<? super Boolean> continuation) {
        // Unboxes the count. The date is read on each call, so a call made after midnight lands on
        // the new day.
        int intValue = ((Number) obj).intValue();
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
        String isoString = DateUtils.toIsoString(now);
        return this.repository.updateOrInsertDailyGoal(isoString, new IncrementStepsLambda(isoString, intValue), new ScaleStepsFunction(intValue), continuation);
    }
}
