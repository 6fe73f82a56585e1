package app.dailygoal.interactor;

import app.data.repository.DailyGoalRepository;

import app.prefs.DateUtils;
import app.core.task.Interactor;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RecordStepsUseCase extends Interactor {
    public final DailyGoalRepository repository;

    public RecordStepsUseCase(DailyGoalRepository dailyGoalRepository) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(dailyGoalRepository, "repository");
        this.repository = dailyGoalRepository;
    }

    @Override
    public Object doInvoke(Object obj, Continuation continuation) {
        // A non-integer Number is truncated by intValue.
        int intValue = ((Number) obj).intValue();
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
        // Today's date in the default time zone is the row key; the insert and update functions
        // both get the same step count.
        String isoString = DateUtils.toIsoString(now);
        return this.repository.insertOrUpdate(isoString, new IncrementStepsLambda(isoString, intValue, null), new ScaleStepsFunction(intValue), continuation);
    }
}
