/*
 * Holds the WorkManager supplied to its constructor in a public final field, after a non-null
 * check.
 */
package app.work.inject;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerFactory {
    public final WorkManager workManager;

    public WorkManagerFactory(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }
}
