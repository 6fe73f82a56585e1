package app.result;

import q.a0.c.f;

/**
 * Base for error results; keeps the throwable that caused the error.
 */
public abstract class ErrorResult {

  public final Throwable throwable;

  /**
   * The marker argument is not used; subclasses pass null.
   */
  public ErrorResult(final Throwable throwable, final f constructorMarker) {
    this.throwable = throwable;
  }
}
