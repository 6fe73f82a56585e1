/*
 * Implements the shared Logger interface on Android. Debug and error text goes to logcat only in
 * debuggable builds, and error throwables also go to Crashlytics. The debuggable flag is read
 * once, from the application info, when the logger is built.
 */
package app.analytics.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.core.common.logging.Logger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Logger2 implements Logger {

  public final boolean debuggable;

  public Logger2(final Context context) {
    final int flags = context.getApplicationInfo().flags;
    // The flags field is a bitmask, so FLAG_DEBUGGABLE has to be masked out of it.
    debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public final void debug(final String tag, final String message) {
    if (debuggable) {
      Log.d(tag, message);
    }
  }

  public final void error(final String tag, final String message, final Throwable throwable) {
    if (debuggable) {
      Log.e(tag, message, throwable);
    }
    // A non-null throwable is passed to Crashlytics even when not debuggable. A null one is only
    // logged.
    if (throwable != null) {
      FirebaseCrashlytics.getInstance().recordException(throwable);
    }
  }
}
