package app.settings.account.logout;

import app.ui.dialog.AlertBottomDialog;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

import tech.torravel.running.ui.settings.account_settings.AccountSettingsFragment;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutDialogLambda extends k implements l_2 {
    public final AccountSettingsFragment fragment;
    public final l_2 onLogout;

    public LogoutDialogLambda(AccountSettingsFragment fragment, l_2 onLogout) {
        super(1);
        this.fragment = fragment;
        this.onLogout = onLogout;
    }

    @Override // q.a0.b.l_2
    public Object m(Object o) {
        q.a0.c.j.f((AlertBottomDialog.Builder) o, "$receiver");
        AlertBottomDialog.Builder.setTitle$default((AlertBottomDialog.Builder) o, map.gps.runningforweightloss.runningtracker.R.string.account_settings_logout, null, 2);
        AlertBottomDialog.Builder.setMessage$default((AlertBottomDialog.Builder) o, map.gps.runningforweightloss.runningtracker.R.string.account_settings_dialog_logout_message, null, 2);
        AlertBottomDialog.Builder.setPositiveButton$default((AlertBottomDialog.Builder) o, map.gps.runningforweightloss.runningtracker.R.string.account_settings_logout, false, false, new LogoutConfirmLambda(this), 4);
        AlertBottomDialog.Builder.setNegativeButton$default((AlertBottomDialog.Builder) o, map.gps.runningforweightloss.runningtracker.R.string.action_cancel, false, new LogoutDismissLambda(this), 2);
        LogoutCancelLambda cancelLambda = new LogoutCancelLambda(this);
        ((AlertBottomDialog.Builder) o).config.onCancel = cancelLambda;
        return u_2.a;
    }
}
