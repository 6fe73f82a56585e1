/*
 * ViewModel base whose scope runs on the main dispatcher under a supervisor job, so one failing
 * child does not cancel the others. Uncaught coroutine exceptions reach CoroutineErrorHandler,
 * which calls handleError2. That method turns the exception into an ErrorResult and posts it on
 * the errors event. loading is a LiveData flag for progress. onCleared cancels the children of the
 * scope's job.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.lifecycle.ViewModel;

import app.result.ApiError;
import app.result.ErrorResult;
import app.result.NetworkError;
import app.result.UnknownError;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;

public class BaseViewModel extends ViewModel {
  public final CoroutineContext coroutineContext;
  public final CompletableJob job;
  public final CoroutineScope scope;
  public final SingleLiveEvent<ErrorResult> errors;
  public final MutableLiveData<Boolean> loading;

  /**
   * Chooses the error kind from the exception type: SocketTimeoutException gives ApiError,
   * UnknownHostException gives NetworkError, and anything else gives UnknownError.
   * LiveData.setValue must run on the main thread.
   */
  public void handleError2(CoroutineContext coroutineContext, Throwable throwable) {
    ErrorResult error;
    if (throwable instanceof SocketTimeoutException) {
      error = new ApiError(throwable);
    } else if (throwable instanceof UnknownHostException) {
      error = new NetworkError(throwable);
    } else {
      error = new UnknownError(throwable);
    }

    this.errors.setValue(error);
  }

  /**
   * Passes straight to handleError2, which does not read the coroutine context.
   */
  public void handleError(CoroutineContext coroutineContext, Throwable throwable) {
    handleError2(coroutineContext, throwable);
  }

  @Override
  public void onCleared() {
    // Only the children are cancelled. The supervisor job itself is left active.
    Job parentJob = this.scope.getCoroutineContext().get(Job.Key);
    if (parentJob != null) {
      Sequence<Job> children = parentJob.getChildren();
      if (children != null) {
        Iterator<Job> iterator = children.iterator();

        while (iterator.hasNext()) {
          Job child = iterator.next();
          child.cancel(null);
        }
      }
    }

  }

  /**
   * Fills in defaults from the mask bits: bit 1 uses the model's own scope, bit 2 sets onError to
   * null, and bit 4 sets showLoading to false. For example, mask 7 launches in scope with no error
   * callback and no loading. The body runs through BaseViewModelRunCoroutine with the default
   * start.
   */
  public static Job launch$default(BaseViewModel viewModel, CoroutineScope scope, Function1 onError, boolean showLoading, Function2 block, int mask, Object marker) {
    if ((mask & 1) != 0) {
      scope = viewModel.scope;
    }

    if ((mask & 2) != 0) {
      onError = null;
    }

    if ((mask & 4) != 0) {
      showLoading = false;
    }

    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseViewModelRunCoroutine(viewModel, showLoading, onError, block, null));
  }

  public BaseViewModel() {
    // The handler is keyed by CoroutineExceptionHandler.Key so that coroutines in scope pick it up
    // for uncaught exceptions. It must exist before scope is built.
    this.coroutineContext = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, this);
    this.job = SupervisorKt.SupervisorJob(null);
    // Every coroutine launched in scope inherits the main dispatcher, the supervisor job and the
    // handler, unless a launch overrides them.
    this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job).plus(this.coroutineContext));
    this.errors = new SingleLiveEvent<>();
    this.loading = new MutableLiveData<>();
  }

}
