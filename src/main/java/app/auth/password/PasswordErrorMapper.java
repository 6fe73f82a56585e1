package app.auth.password;

import app.auth.errors.LoginViewModel;
import app.auth.interactor.ResetPasswordInteractor;
import app.auth.interactor.SignInInteractor;

public final class PasswordErrorMapper extends LoginViewModel {

    public PasswordErrorMapper(ResetPasswordInteractor resetPasswordInteractor, SignInInteractor signInInteractor) {
        super(resetPasswordInteractor, signInInteractor);
    }

    @Override
    public int toLoginError(Throwable error) {
        return error instanceof x.j ? ((x.j) error).g : 0;
    }
}
