/*
 * ErrorResult subtype wrapping a throwable; ErrorObserver treats it like any other non-network
 * error.
 */
package app.result;

public final class UnknownError extends ErrorResult {

  public UnknownError(final Throwable throwable) {
    super(throwable, null);

  }
}
