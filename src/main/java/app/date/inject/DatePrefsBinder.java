/*
 * Exposes the RunningPreferences given at construction as a final field; passing null throws
 * before the assignment.
 */
package app.date.inject;

import app.storage.prefs.RunningPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DatePrefsBinder {
    public final RunningPreferences prefsManager;

    public DatePrefsBinder(RunningPreferences runningPreferences) {
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }
}
