package app.settings;

import q.a0.c.j;
import app.storage.prefs.RunningPreferences;

/**
 * Holds the running preferences given at construction; the final field never changes.
 */
public final class PrefsManagerProvider {
    public final RunningPreferences prefsManager;

    public PrefsManagerProvider(RunningPreferences runningPreferences) {
        j.f(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }
}
