/*
 * Keeps a single WorkManager reference, checked non-null in the constructor before it is stored.
 */
package app.training.sync;

import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerProvider {
    public final WorkManager workManager;

    public WorkManagerProvider(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }
}
