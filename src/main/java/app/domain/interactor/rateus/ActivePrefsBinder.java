/*
 * Holds a RunningPreferences instance received in the constructor, which throws on null, as a
 * public final field.
 */
package app.domain.interactor.rateus;

import app.storage.prefs.RunningPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ActivePrefsBinder {
    public final RunningPreferences prefsManager;

    public ActivePrefsBinder(RunningPreferences runningPreferences) {
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }
}
