package app.prefs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import app.result.ErrorResult;
import app.result.NetworkError;

import m.q.y;

import map.gps.runningforweightloss.runningtracker.R;

import q.a0.c.j;

public final class ErrorObserver<T> implements y {

  public final boolean debug;
  public final q.a0.b.l_2 handler;
  public final Context context;

  public ErrorObserver(
    final boolean debug,
    final q.a0.b.l_2 handler,
    final Context context
  ) {
    this.debug = debug;
    this.handler = handler;
    this.context = context;
  }

  @Override
  public void a(Object event) {
    // Any event that is not an ErrorResult fails this cast.
    final ErrorResult errorResult = (ErrorResult) event;
    if (debug) {
      errorResult.throwable.printStackTrace();
    }
    final q.a0.b.l_2 handle = handler;
    Boolean forwarded;
    if (handle != null) {
      j.e(errorResult, "errorEvent");
      // The handler's result must be a Boolean or null, otherwise this cast fails.
      forwarded = (Boolean) handle.m(errorResult);
    } else {
      // With no handler, a toast is always shown.
      forwarded = null;
    }
    // The handler returns true when it has dealt with the error itself
    final boolean skipToast = j.b(forwarded, true);
    if (!skipToast) {
      final int messageId;
      final boolean isNetworkError = errorResult instanceof NetworkError;
      // Other errors still check connectivity, so a failure while offline shows the no-network
      // message.
      if (!isNetworkError) {
        j.f(context, "context");
        final Object systemService = context.getSystemService("connectivity");
        boolean isNetworkAvailable = false;
        // A missing service, no active network or null capabilities leave isNetworkAvailable
        // false, which shows the no-network message.
        if (systemService instanceof ConnectivityManager) {
          final ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
          final Network activeNetwork = connectivityManager.getActiveNetwork();
          final NetworkCapabilities capabilities = activeNetwork != null
            ? connectivityManager.getNetworkCapabilities(activeNetwork)
            : null;
          if (capabilities != null) {
            j.e(capabilities, "capabilities");
            // Transports 0 and 1 are cellular and Wi-Fi. A network with only another transport
            // counts as unavailable.
            isNetworkAvailable = capabilities.hasTransport(0) || capabilities.hasTransport(1);
          }
        }
        messageId = isNetworkAvailable ? R.string.error_common : R.string.error_no_network;
      } else {
        messageId = R.string.error_no_network;
      }
      j.f(context, "$this$toast");
      // Duration 0 is Toast.LENGTH_SHORT.
      final Toast toast = Toast.makeText(context, messageId, 0);
      toast.show();
    }
  }
}
