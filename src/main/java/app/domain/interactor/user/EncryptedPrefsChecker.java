/*
 * Reports whether the auth preferences hold a usable token, reading the wrapped AuthPreferences
 * anew on every call to hasStoredValue.
 */
package app.domain.interactor.user;

import app.storage.prefs.AuthPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EncryptedPrefsChecker {
    public final AuthPreferences prefsManager;

    public EncryptedPrefsChecker(AuthPreferences authPreferences) {
        Intrinsics.checkNotNullParameter(authPreferences, "prefsManager");
        this.prefsManager = authPreferences;
    }

    public Boolean hasStoredValue() {
        String authToken2 = this.prefsManager.getAuthToken();
        // A null, empty or whitespace-only token all count as absent, so a token of "  " yields
        // false.
        return Boolean.valueOf(!(authToken2 == null || StringsKt.isBlank(authToken2)));
    }
}
