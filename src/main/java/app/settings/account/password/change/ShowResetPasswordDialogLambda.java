package app.settings.account.password.change;

import java.util.Objects;

import app.ui.dialog.AlertBottomDialog;

import q.a0.c.k;
import q.j;
import q.u_2;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ShowResetPasswordDialogLambda extends k implements q.a0.b.a {
    public final ChangePasswordFragment fragment;

    public ShowResetPasswordDialogLambda(ChangePasswordFragment fragment, String str) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ChangePasswordFragment.Companion companion = ChangePasswordFragment.companion;
        Objects.requireNonNull(changePasswordFragment);
        // ResetPasswordDialogLambda supplies the sheet's title, message and buttons.
        AlertBottomDialog.Companion.show$default(AlertBottomDialog.Companion, changePasswordFragment, false, new ResetPasswordDialogLambda(changePasswordFragment), 2);
        return u_2.a;
    }
}
