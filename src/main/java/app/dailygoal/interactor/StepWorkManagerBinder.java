/*
 * Keeps the WorkManager it is given in a public final field, throwing if that argument is null.
 */
package app.dailygoal.interactor;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

public final class StepWorkManagerBinder {
    public final WorkManager workManager;

    public StepWorkManagerBinder(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }
}
