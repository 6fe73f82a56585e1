/*
 * Keeps one non-null WorkManager reference; the constructor throws on null before storing it.
 */
package app.domain.interactor.user;

import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerWrapper {
    public final WorkManager workManager;

    public WorkManagerWrapper(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }
}
