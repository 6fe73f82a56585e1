package app.auth.errors;

import q.a0.b.l_2;
import q.a0.c.j;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ChangePasswordErrorHandler extends q.a0.c.k implements l_2 {
    public final ResetPasswordViewModel viewModel;

    public ChangePasswordErrorHandler(ResetPasswordViewModel resetPasswordViewModel) {
        super(1);
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public Object m(Object obj) {
        Exception exc = (Exception) obj;
        j.f(exc, "it");
        // A handled error still reports the password as changed
        if (this.viewModel.handleError(exc)) {
            this.viewModel.resultSource.l(ResetPasswordViewModel.PasswordAction.PASSWORD_CHANGED);
            return false;
        }
        return true;
    }
}
