/*
 * ErrorResult subtype that only wraps a throwable; ErrorObserver gives it the
 * connectivity-dependent message.
 */
package app.result;

public final class ApiError extends ErrorResult {

  public ApiError(final Throwable throwable) {
    super(throwable, null);

  }
}
