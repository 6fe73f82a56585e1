/*
 * Stores the RunningPreferences passed to its constructor in a public final field; a null argument
 * makes construction throw.
 */
package app.dailygoal.interactor;

import app.storage.prefs.RunningPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StepsPrefsBinder {
    public final RunningPreferences prefsManager;

    public StepsPrefsBinder(RunningPreferences runningPreferences) {
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }
}
