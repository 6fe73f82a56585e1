/*
 * Abstract base for error events that holds the throwable. The marker parameter is ignored, and
 * every subtype passes null for it.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorResult {

  public final Throwable throwable;

  public ErrorResult(final Throwable throwable, final DefaultConstructorMarker constructorMarker) {
    this.throwable = throwable;
  }
}
