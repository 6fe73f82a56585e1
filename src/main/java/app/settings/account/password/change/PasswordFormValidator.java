package app.settings.account.password.change;

import app.auth2.AppExtensionsKt;

import m.q.v_2;
import m.q.x_2;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class PasswordFormValidator extends k implements l_2 {
    public final v_2 $mediator;
    public final ChangePasswordViewModel viewModel;

    public PasswordFormValidator(v_2 mediator, ChangePasswordViewModel changePasswordViewModel) {
        super(1);
        this.$mediator = mediator;
        this.viewModel = changePasswordViewModel;
    }

    @Override
    public Object m(Object obj) {
        x_2 mediator = this.$mediator;
        String str = this.viewModel.oldPassword.d();
        boolean z = true;
        // Valid only when all three values are non-null and each passes isValidPassword. The first
        // failing field stops the checks.
        if (str == null || !AppExtensionsKt.isValidPassword(str)) {
            z = false;
        } else {
            String str2 = this.viewModel.newPassword.d();
            if (str2 == null || !AppExtensionsKt.isValidPassword(str2)) {
                z = false;
            } else {
                String str3 = this.viewModel.confirmPassword.d();
                if (str3 == null || !AppExtensionsKt.isValidPassword(str3)) {
                    z = false;
                }
            }
        }
        mediator.l(Boolean.valueOf(z));
        return u_2.a;
    }
}
