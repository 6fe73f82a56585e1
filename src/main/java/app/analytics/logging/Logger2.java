package app.analytics.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import b.f.d.m.d;

public final class Logger2 {

  public final boolean debuggable;

  public Logger2(final Context context) {
    final int flags = context.getApplicationInfo().flags;
    // Read once at construction, so later flag changes are not seen.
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
    // A non-null throwable is passed to d.a().b even when not debuggable. A null one is only
    // logged.
    if (throwable != null) {
      d.a().b(throwable);
    }
  }
}
