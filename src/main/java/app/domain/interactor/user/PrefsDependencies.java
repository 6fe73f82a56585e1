package app.domain.interactor.user;

import app.storage.prefs.AuthPreferences;
import app.storage.prefs.RunningPreferences;
import q.a0.c.j;

/**
 * Carries both preference stores. The constructor takes RunningPreferences first, then
 * AuthPreferences.
 */
public final class PrefsDependencies {
    public final AuthPreferences encryptPrefsManager;
    public final RunningPreferences prefsManager;

    public PrefsDependencies(RunningPreferences runningPreferences, AuthPreferences authPreferences) {
        j.f(runningPreferences, "prefsManager");
        j.f(authPreferences, "encryptPrefsManager");
        this.prefsManager = runningPreferences;
        this.encryptPrefsManager = authPreferences;
    }
}
