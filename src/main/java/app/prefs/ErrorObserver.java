/*
 * Reacts to ErrorResult events. In debug mode it prints the stack trace, then offers the event to
 * an optional handler, and otherwise shows a toast. The toast text picks between a generic message
 * and a no-network message, based on the event type and, for non-network errors, the active
 * network's capabilities.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import app.result.ErrorResult;
import app.result.NetworkError;

import androidx.lifecycle.Observer;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver<T> implements Observer {

  public final boolean debug;
  public final Function1 handler;
  public final Context context;

  public ErrorObserver(
    final boolean debug,
    final Function1 handler,
    final Context context
  ) {
    this.debug = debug;
    this.handler = handler;
    this.context = context;
  }

  @Override
  public void onChanged(Object event) {
    // Each event must be an ErrorResult; any other type fails this cast.
    final ErrorResult errorResult = (ErrorResult) event;
    if (debug) {
      errorResult.throwable.printStackTrace();
    }
    final Function1 handle = handler;
    Boolean forwarded;
    // Without a handler, forwarded stays null, and areEqual(null, true) is false, so the toast
    // shows.
    if (handle != null) {
      Intrinsics.checkNotNullExpressionValue(errorResult, "errorEvent");
      forwarded = (Boolean) handle.invoke(errorResult);
    } else {
      forwarded = null;
    }
    // The handler returns true when it has dealt with the error itself
    final boolean skipToast = Intrinsics.areEqual(forwarded, true);
    // Only a Boolean true from the handler suppresses the toast; false or null still lets it show.
    if (!skipToast) {
      final int messageId;
      final boolean isNetworkError = errorResult instanceof NetworkError;
      // A NetworkError goes straight to the no-network text. Every other error checks connectivity
      // first.
      if (!isNetworkError) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Object systemService = context.getSystemService("connectivity");
        boolean isNetworkAvailable = false;
        if (systemService instanceof ConnectivityManager) {
          final ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
          final Network activeNetwork = connectivityManager.getActiveNetwork();
          final NetworkCapabilities capabilities = activeNetwork != null
            ? connectivityManager.getNetworkCapabilities(activeNetwork)
            : null;
          if (capabilities != null) {
            Intrinsics.checkNotNullExpressionValue(capabilities, "capabilities");
            // Only the two transport types tested here count as available. Any other transport
            // leaves the flag false.
            isNetworkAvailable = capabilities.hasTransport(0) || capabilities.hasTransport(1);
          }
        }
        // A missing ConnectivityManager, a missing active network or missing capabilities each
        // fall through to error_no_network. error_common is chosen only when a tested transport is
        // present.
        messageId = isNetworkAvailable ? R.string.error_common : R.string.error_no_network;
      } else {
        messageId = R.string.error_no_network;
      }
      Intrinsics.checkNotNullParameter(context, "$this$toast");
      final Toast toast = Toast.makeText(context, messageId, 0);
      toast.show();
    }
  }
}
