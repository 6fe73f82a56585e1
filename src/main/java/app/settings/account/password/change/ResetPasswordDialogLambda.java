package app.settings.account.password.change;

import app.ui.dialog.AlertBottomDialog;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordDialogLambda extends k implements l_2 {
    public final ChangePasswordFragment fragment;

    public ResetPasswordDialogLambda(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public Object m(Object obj) {
        q.a0.c.j.f((AlertBottomDialog.Builder) obj, "$receiver");
        AlertBottomDialog.Builder.setTitle$default((AlertBottomDialog.Builder) obj, map.gps.runningforweightloss.runningtracker.R.string.dialog_reset_password_title, null, 2);
        AlertBottomDialog.Builder.setMessage$default((AlertBottomDialog.Builder) obj, map.gps.runningforweightloss.runningtracker.R.string.dialog_reset_password_message, null, 2);
        AlertBottomDialog.Builder.setPositiveButton$default((AlertBottomDialog.Builder) obj, map.gps.runningforweightloss.runningtracker.R.string.action_reset, false, false, new ResetPasswordConfirmLambda(this), 4);
        // Cancel is given no callback, and no onCancel is set, so closing the sheet reports
        // nothing back.
        AlertBottomDialog.Builder.setNegativeButton$default((AlertBottomDialog.Builder) obj, map.gps.runningforweightloss.runningtracker.R.string.action_cancel, false, null, 6);
        return u_2.a;
    }
}
