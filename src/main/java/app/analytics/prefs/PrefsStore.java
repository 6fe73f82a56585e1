/*
 * Wraps the private SharedPreferences file prefs_fitapps_analytics. The file is opened once in the
 * constructor and exposed through the prefs field for callers to read and write.
 */
package app.analytics.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrefsStore {

  public final SharedPreferences prefs;

  static {
    new Companion(null);
  }

  public PrefsStore(final Context context) {
    prefs = context.getSharedPreferences("prefs_fitapps_analytics", Context.MODE_PRIVATE);
  }

  public static final class Companion {

    public Companion(final DefaultConstructorMarker constructorMarker) {
    }

    public Companion() {
    }
  }
}
