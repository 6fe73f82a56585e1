/*
 * Keeps one RunningPreferences reference for later use; the constructor throws on a null argument
 * before assigning the field.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.storage.prefs.RunningPreferences;

public final class PrefsManagerProvider {
    public final RunningPreferences prefsManager;

    public PrefsManagerProvider(RunningPreferences runningPreferences) {
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }
}
