/*
 * Drives the login screen: it keeps the reset-password and sign-in interactors and exposes
 * one-shot message and error streams. Each failure on the inherited errors stream goes to the
 * subclass's toLoginError, which turns it into an int code. That code then becomes a LoginError or
 * null. These mapped errors and errors posted directly to errorSource are both registered on one
 * mediator, errors2, which AuthActivity observes to show toasts.
 */
package app.auth.errors;

import androidx.arch.core.util.Function;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.LiveData;

import java.util.Objects;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import map.gps.runningforweightloss.runningtracker.R;

import app.auth.interactor.ResetPasswordInteractor;
import app.auth.interactor.SignInInteractor;
import app.result.ErrorResult;
import app.ui.base.BaseViewModel;
import app.ui.base.SingleLiveEvent;
import callbacks.MergeObserver;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginViewModel extends BaseViewModel {
    public final ResetPasswordInteractor resetPasswordInteractor;
    public final SignInInteractor signInInteractor;
    /**
     * Write side of the message stream; messages exposes the same object as read-only LiveData.
     */
    public final SingleLiveEvent<String> messageSource;
    public LiveData<String> messages;
    /**
     * Errors set here are a second source of errors2, beside the mapped errors.
     */
    public final SingleLiveEvent<LoginError> errorSource;
    public final LiveData<LoginError> errors2;

    /**
     * Each subclass is a singleton whose code is the string resource id of its message;
     * AuthActivity passes that id to ToastUtils.showError.
     */
    public abstract static class LoginError {
        public final int code;

        public static final class InvalidEmailError extends LoginError {
            public static final InvalidEmailError INSTANCE = new InvalidEmailError();

            public InvalidEmailError() {
                super(R.string.lf_error_invalid_email, null);
            }
        }

        public static final class EmailNotRegisteredError extends LoginError {
            public static final EmailNotRegisteredError INSTANCE = new EmailNotRegisteredError();

            public EmailNotRegisteredError() {
                super(R.string.lf_error_email_not_register, null);
            }
        }

        public static final class WrongCredentialsError extends LoginError {
            public static final WrongCredentialsError INSTANCE = new WrongCredentialsError();

            public WrongCredentialsError() {
                super(R.string.lf_error_email_or_password_wrong, null);
            }
        }

        public LoginError(int i, DefaultConstructorMarker fVar) {
            this.code = i;
        }
    }

    /**
     * Subclasses turn a failure into an int code; only 401 and 404 lead to a LoginError.
     */
    public abstract int toLoginError(Throwable th);

    public LoginViewModel(ResetPasswordInteractor resetPasswordInteractor, SignInInteractor signInInteractor) {
        super();
        Intrinsics.checkNotNullParameter(resetPasswordInteractor, "resetPasswordInteractor");
        Intrinsics.checkNotNullParameter(signInInteractor, "signInInteractor");
        this.resetPasswordInteractor = resetPasswordInteractor;
        this.signInInteractor = signInInteractor;
        this.messageSource = new SingleLiveEvent<>();
        this.messages = this.messageSource;
        this.errorSource = new SingleLiveEvent<>();
        // 401 means wrong credentials, 404 an unregistered email; other codes give no login error
        LiveData mappedErrors = Transformations.map(errors, new Function() {
            @Override
            public Object apply(Object obj) {
                ErrorResult errorResult = (ErrorResult) obj;
                LoginViewModel loginViewModel = LoginViewModel.this;
                Intrinsics.checkNotNullExpressionValue(errorResult, "it");
                Objects.requireNonNull(loginViewModel);
                int loginError = loginViewModel.toLoginError(errorResult.throwable);
                // Example: code 404 gives EmailNotRegisteredError, 401 gives
                // WrongCredentialsError, and 500 gives null, which AuthActivity's observer skips.
                return loginError != 401 ? loginError != 404 ? null : LoginError.EmailNotRegisteredError.INSTANCE : LoginError.WrongCredentialsError.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(mappedErrors, "Transformations.map(erro\u2026    handleError(it)\n    }");
        LiveData[] liveDataArr = {this.errorSource};
        Intrinsics.checkNotNullParameter(mappedErrors, "$this$merge");
        Intrinsics.checkNotNullParameter(liveDataArr, "sources");
        // A MediatorLiveData observes its sources only while errors2 has an active observer, so
        // the mapping runs only while something watches errors2.
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(mappedErrors, new MergeObserver<>(1, mediator));
        int length = liveDataArr.length;
        // Every LiveData in this array is added the same way, so putting another one here
        // registers it on the mediator too.
        for (int i = 0; i < length; i++) {
            mediator.addSource(liveDataArr[i], new MergeObserver<>(0, mediator));
        }
        this.errors2 = mediator;
    }
}
