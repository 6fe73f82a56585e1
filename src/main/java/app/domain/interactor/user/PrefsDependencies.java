/*
 * Bundles the running preferences and the auth preferences so both can be handed on as one object;
 * the constructor rejects a null in either argument.
 */
package app.domain.interactor.user;

import app.storage.prefs.AuthPreferences;
import app.storage.prefs.RunningPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsDependencies {
    public final AuthPreferences encryptPrefsManager;
    public final RunningPreferences prefsManager;

    public PrefsDependencies(RunningPreferences runningPreferences, AuthPreferences authPreferences) {
        // The names given to checkNotNullParameter appear in the exception message, and they
        // follow the field names, not the parameter names.
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        Intrinsics.checkNotNullParameter(authPreferences, "encryptPrefsManager");
        this.prefsManager = runningPreferences;
        this.encryptPrefsManager = authPreferences;
    }
}
