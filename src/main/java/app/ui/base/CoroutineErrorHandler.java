/*
 * Coroutine exception handler tied to one BaseViewModel. For each uncaught throwable, it first
 * calls the global ErrorHandlers.handler when one is set. Then it lets the view model map the
 * throwable to an ErrorResult.
 */
package app.ui.base;

import app.browser.ErrorHandlers;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final BaseViewModel viewModel;

  @Override
  public void handleException(CoroutineContext context, Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    Function1 errorHandler = ErrorHandlers.handler;
    if (errorHandler != null) {
      errorHandler.invoke(throwable);
    }

    this.viewModel.handleError2(context, throwable);
  }

  /**
   * The key decides which context slot this element fills. BaseViewModel passes
   * CoroutineExceptionHandler.Key.
   */
  public CoroutineErrorHandler(CoroutineContext.Key<?> key, BaseViewModel viewModel) {
    super(key);
    this.viewModel = viewModel;
  }
}
