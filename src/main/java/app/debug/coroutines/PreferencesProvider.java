/*
 * A zero-argument Kotlin function that opens the SharedPreferences file named pref_debug from the
 * stored context. DebugPreferences hands it to lazy, so it runs at most once per DebugPreferences.
 */
package app.debug.coroutines;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
    mv = {1, 4, 1},
    d1 = {},
    d2 = {}
)
public final class PreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public PreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("pref_debug", 0);
    }
}
