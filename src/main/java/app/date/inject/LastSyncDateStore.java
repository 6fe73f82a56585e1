/*
 * Suspend task that yields the LocalDate kept in RunningPreferences under its lastSessionDate
 * delegated property.
 */
package app.date.inject;

import app.storage.prefs.RunningPreferences;

import app.core.task.SuspendTask;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LastSyncDateStore extends SuspendTask<LocalDate> {
    public final RunningPreferences prefsManager;

    public LastSyncDateStore(RunningPreferences runningPreferences) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }

    /**
     * Reads the value synchronously through the delegate's getValue, passing the preferences
     * object and the property metadata at index 4. It returns the result cast to LocalDate without
     * suspending.
     */
    @Override
    public Object execute(Continuation<? super LocalDate> continuation) {
        RunningPreferences runningPreferences = this.prefsManager;
        return (LocalDate) runningPreferences.lastSessionDate.getValue(runningPreferences, RunningPreferences.delegatedProperties[4]);
    }
}
