package app.ui.base;

import androidx.lifecycle.ViewModel;

import app.result.ApiError;
import app.result.ErrorResult;
import app.result.NetworkError;
import app.result.UnknownError;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;

import q.a0.b.l_2;
import q.a0.b.p_2;
import q.y.f;

import r.a.g0;
import r.a.k1;
import r.a.p2.o_2;
import r.a.x_2;

public class BaseViewModel extends ViewModel {
  public final f coroutineContext;
  public final x_2 job;
  public final g0 scope;
  public final SingleLiveEvent<ErrorResult> errors;
  public final m.q.x_2<Boolean> loading;

  /**
   * Timeouts become ApiError, unknown hosts NetworkError, every other throwable UnknownError; the
   * result is posted to errors.
   */
  public void handleError2(f coroutineContext, Throwable throwable) {
    ErrorResult error;
    if (throwable instanceof SocketTimeoutException) {
      error = new ApiError(throwable);
    } else if (throwable instanceof UnknownHostException) {
      error = new NetworkError(throwable);
    } else {
      error = new UnknownError(throwable);
    }

    this.errors.l(error);
  }

  @Override
  public void d() {
    // Calls f(null) on each child of the scope's job; the parent job itself is left alone.
    k1 parentJob = this.scope.n().get(k1.e);
    if (parentJob != null) {
      q.g0.h<k1> children = parentJob.x();
      if (children != null) {
        Iterator<k1> iterator = children.iterator();

        while (iterator.hasNext()) {
          k1 child = iterator.next();
          child.f(null);
        }
      }
    }

  }

  public static k1 launch$default(BaseViewModel viewModel, g0 scope, l_2 onError, boolean showLoading, p_2 block, int mask, Object marker) {
    // Bits of mask mark omitted arguments: 1 takes the view model's scope, 2 drops onError, 4
    // disables loading. Mask 5 keeps only onError.
    if ((mask & 1) != 0) {
      scope = viewModel.scope;
    }

    if ((mask & 2) != 0) {
      onError = null;
    }

    if ((mask & 4) != 0) {
      showLoading = false;
    }

    return q.f0.o.b.w0.m.p1.c.Q0(scope, null, null, new BaseViewModelRunCoroutine(viewModel, showLoading, onError, block, null), 3, null);
  }

  public BaseViewModel() {
    // The scope carries this handler, so uncaught coroutine exceptions reach handleError2.
    this.coroutineContext = new CoroutineErrorHandler(CoroutineExceptionHandler.a.a, this);
    this.job = q.f0.o.b.w0.m.p1.c.f(null, 1);
    this.scope = q.f0.o.b.w0.m.p1.c.d(o_2.b.plus(this.job).plus(this.coroutineContext));
    this.errors = new SingleLiveEvent<>();
    this.loading = new m.q.x_2<>();
  }

}
