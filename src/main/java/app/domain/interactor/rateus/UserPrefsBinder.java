/*
 * Stores one RunningPreferences reference for later reads; the constructor throws if handed null,
 * and the field is never reassigned.
 */
package app.domain.interactor.rateus;

import app.storage.prefs.RunningPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UserPrefsBinder {
    public final RunningPreferences prefsManager;

    public UserPrefsBinder(RunningPreferences runningPreferences) {
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }
}
