package app.domain.interactor.user;

import app.storage.prefs.AuthPreferences;
import q.a0.c.j;
import q.h0.s_2;

public final class EncryptedPrefsChecker {
    public final AuthPreferences prefsManager;

    public EncryptedPrefsChecker(AuthPreferences authPreferences) {
        j.f(authPreferences, "prefsManager");
        this.prefsManager = authPreferences;
    }

    /**
     * A null token gives false; a non-null token gives the negation of s_2.l applied to it.
     */
    public Boolean hasStoredValue() {
        String authToken2 = this.prefsManager.getAuthToken2();
        return Boolean.valueOf(!(authToken2 == null || s_2.l(authToken2)));
    }
}
