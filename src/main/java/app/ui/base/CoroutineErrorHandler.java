package app.ui.base;

import app.browser.ErrorHandlers;

import kotlinx.coroutines.CoroutineExceptionHandler;

import q.a0.b.l_2;
import q.a0.c.j;
import q.y.a;
import q.y.f;

public final class CoroutineErrorHandler extends a implements CoroutineExceptionHandler {
  public final BaseViewModel viewModel;

  @Override
  public void handleException(f context, Throwable throwable) {
    j.f(throwable, "throwable");
    // The global handler, when set, sees the error first; the view model mapping runs afterwards
    // regardless.
    l_2 errorHandler = ErrorHandlers.handler;
    if (errorHandler != null) {
      errorHandler.m(throwable);
    }

    this.viewModel.handleError2(context, throwable);
  }

  public CoroutineErrorHandler(f.b_2 key, BaseViewModel viewModel) {
    super(key);
    this.viewModel = viewModel;
  }
}
