/*
 * Login view model that maps a failure to an HTTP status code, forwarding both interactors to
 * LoginViewModel.
 */
package app.auth.password;

import retrofit2.HttpException;

import app.auth.errors.LoginViewModel;
import app.auth.interactor.ResetPasswordInteractor;
import app.auth.interactor.SignInInteractor;

public final class PasswordErrorMapper extends LoginViewModel {

    public PasswordErrorMapper(ResetPasswordInteractor resetPasswordInteractor, SignInInteractor signInInteractor) {
        super(resetPasswordInteractor, signInInteractor);
    }

    /**
     * A 401 response yields 401, while an IOException or null yields 0.
     */
    @Override
    public int toLoginError(Throwable error) {
        return error instanceof HttpException ? ((HttpException) error).code() : 0;
    }
}
