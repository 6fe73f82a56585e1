package app.auth.errors;

import androidx.lifecycle.LiveData;

import java.util.Objects;

import m.q.v_2;

import map.gps.runningforweightloss.runningtracker.R;

import app.auth.interactor.ResetPasswordInteractor;
import app.auth.interactor.SignInInteractor;
import app.result.ErrorResult;
import app.ui.base.BaseViewModel;
import app.ui.base.SingleLiveEvent;
import callbacks.MergeObserver;
import q.a0.c.j;

/**
 * Turns sign-in failures into LoginError values and merges them with directly posted errors into
 * errors2.
 */
public abstract class LoginViewModel extends BaseViewModel {
    public final ResetPasswordInteractor resetPasswordInteractor;
    public final SignInInteractor signInInteractor;
    public final SingleLiveEvent<String> messageSource;
    public LiveData<String> messages;
    public final SingleLiveEvent<LoginError> errorSource;
    public final LiveData<LoginError> errors2;

    /**
     * Each error carries the string resource id that AuthActivity shows through
     * ToastUtils.showError.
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

        public LoginError(int i, q.a0.c.f fVar) {
            this.code = i;
        }
    }

    /**
     * Returns a status code for the failure; only 401 and 404 become a LoginError.
     */
    public abstract int toLoginError(Throwable th);

    public LoginViewModel(ResetPasswordInteractor resetPasswordInteractor, SignInInteractor signInInteractor) {
        super();
        j.f(resetPasswordInteractor, "resetPasswordInteractor");
        j.f(signInInteractor, "signInInteractor");
        this.resetPasswordInteractor = resetPasswordInteractor;
        this.signInInteractor = signInInteractor;
        this.messageSource = new SingleLiveEvent<>();
        // Same object as messageSource, typed as LiveData so observers cannot post.
        this.messages = this.messageSource;
        this.errorSource = new SingleLiveEvent<>();
        // 401 means wrong credentials, 404 an unregistered email; other codes give no login error
        LiveData mappedErrors = m.i.b.e_2.u(errors, new m.c.a.c.a() {
            @Override
            public Object a(Object obj) {
                ErrorResult errorResult = (ErrorResult) obj;
                LoginViewModel loginViewModel = LoginViewModel.this;
                j.e(errorResult, "it");
                Objects.requireNonNull(loginViewModel);
                int loginError = loginViewModel.toLoginError(errorResult.throwable);
                return loginError != 401 ? loginError != 404 ? null : LoginError.EmailNotRegisteredError.INSTANCE : LoginError.WrongCredentialsError.INSTANCE;
            }
        });
        j.e(mappedErrors, "Transformations.map(erro\u2026    handleError(it)\n    }");
        // errorSource carries errors posted directly, without going through toLoginError.
        LiveData[] liveDataArr = {this.errorSource};
        j.f(mappedErrors, "$this$merge");
        j.f(liveDataArr, "sources");
        v_2 mediator = new v_2();
        mediator.m(mappedErrors, new MergeObserver<>(1, mediator));
        int length = liveDataArr.length;
        // Every extra source gets its own observer on the same mediator, so errors2 emits
        // whichever source changes.
        for (int i = 0; i < length; i++) {
            mediator.m(liveDataArr[i], new MergeObserver<>(0, mediator));
        }
        this.errors2 = mediator;
    }
}
