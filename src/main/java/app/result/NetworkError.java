/*
 * ErrorResult subtype for which ErrorObserver skips the connectivity check and uses the no-network
 * text.
 */
package app.result;

public final class NetworkError extends ErrorResult {

  public NetworkError(final Throwable throwable) {
    super(throwable, null);

  }
}
