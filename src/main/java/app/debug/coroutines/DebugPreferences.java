/*
 * Gives access to a SharedPreferences store opened lazily through PreferencesProvider. The file is
 * not opened until getPreferences is first called, and later calls return the same instance from
 * the Lazy.
 */
package app.debug.coroutines;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebugPreferences {
    public final Lazy<SharedPreferences> prefs;

    static {
        // Creates a Companion instance that nothing keeps.
        new Companion(null);
    }

    public DebugPreferences(Context context) {
        // A null context fails here with a Kotlin null-parameter exception, before the Lazy
        // captures it.
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = LazyKt.lazy(new PreferencesProvider(context));
    }

    public final SharedPreferences getPreferences() {
        return this.prefs.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

    }
}
