/*
 * Holds a context and a Logger2 built from it, so its logging follows that app's debuggable flag.
 */
package app.analytics.tracker;

import android.content.Context;

import app.analytics.logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsTracker {

  public static final Companion Companion = new Companion(null);
  // Name of the companion class, used as the log tag
  public static final String TAG = Companion.getClass().getName();

  public final Context context;
  public final Logger2 logger;

  public AnalyticsTracker(final Context context) {
    this.context = context;
    this.logger = new Logger2(context);
  }

  public static final class Companion {

    public Companion(final DefaultConstructorMarker constructorMarker) {
    }

    public Companion() {
    }
  }
}
