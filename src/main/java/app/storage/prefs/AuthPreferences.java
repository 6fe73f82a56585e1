/*
 * Stores the auth token in an encrypted preferences file and exposes it as a read/write property.
 * The constructor first tries to open the encrypted store under an AES-256-GCM master key. If that
 * throws, it reports the exception to the global handler when one is set and opens the plain
 * private file of the same name instead. The token is read and written through a delegate bound to
 * whichever store was opened and to the property table.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.browser.ErrorHandlers;
import app.prefs.delegate.RequiredPrefsDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AuthPreferences {

    /**
     * Property table for the delegate; entry 0 describes authToken and is passed on every get and
     * set.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
        AuthPreferences.class, "authToken", "getAuthToken()Ljava/lang/String;", 0))};

    /** The same property table under the name Java callers use. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    public final SharedPreferences prefs;
    public final ReadWriteProperty authToken;

    static {
        new Companion(null);
    }

    public AuthPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences;
        try {
            sharedPreferences = EncryptedSharedPreferences.create(
                "prefs_encrypt_walkfit",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // The handler is optional; with none installed the exception is dropped and only the
            // fallback below runs.
            Intrinsics.checkNotNullParameter(e, "throwable");
            Function1 handler = ErrorHandlers.handler;
            if (handler != null) {
                Unit unit = (Unit) handler.invoke(e);
            }
            sharedPreferences = null;
        }
        // Falls back to plain preferences when the encrypted ones can't be created
        if (sharedPreferences == null) {
            // Mode 0 is Context.MODE_PRIVATE, and the file name matches the encrypted one, so both
            // paths use the same file name.
            sharedPreferences = context.getSharedPreferences("prefs_encrypt_walkfit", 0);
        }
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
            "run {\n        // creatin\u2026ntext.MODE_PRIVATE)\n    }");
        prefs = sharedPreferences;
        // The delegate is built only after prefs is settled, so it always binds to whichever store
        // was opened.
        authToken = new RequiredPrefsDelegate<String>(
            prefs,
            "auth_token",
            Reflection.getOrCreateKotlinClass(String.class));
    }

    public final String getAuthToken()  {
        return (String) authToken.getValue(this, $$delegatedProperties[0]);
    }

    public final void setAuthToken(String value) {
        authToken.setValue(this, $$delegatedProperties[0], value);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
