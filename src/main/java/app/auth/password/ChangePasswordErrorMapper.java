/*
 * Change-password view model that passes both interactors unchanged to ResetPasswordViewModel and
 * claims only Retrofit HttpException failures.
 */
package app.auth.password;

import retrofit2.HttpException;

import app.auth.errors.ResetPasswordViewModel;
import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.ResetPasswordInteractor;

public class ChangePasswordErrorMapper extends ResetPasswordViewModel {

    public ChangePasswordErrorMapper(
            ResetPasswordInteractor resetPasswordInteractor,
            ChangePasswordInteractor changePasswordInteractor) {
        super(resetPasswordInteractor, changePasswordInteractor);
    }

    /**
     * True for HTTP error responses, false for any other exception and for null.
     */
    @Override
    public boolean handleError(Exception exception) {
        return exception instanceof HttpException;
    }
}
