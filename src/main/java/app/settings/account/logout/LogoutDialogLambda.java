/*
 * Fills in the logout confirmation dialog through its builder and wires each way out of it back to
 * one onLogout callback. The confirm button reports true and starts logout, while the cancel
 * button and cancelling the dialog both report false. The child lambdas keep this instance as
 * their parent to reach the fragment and the callback, so it must outlive the dialog's buttons.
 */
package app.settings.account.logout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AlertBottomDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

import tech.torravel.running.ui.settings.account_settings.AccountSettingsFragment;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutDialogLambda extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;
    public final Function1 onLogout;

    public LogoutDialogLambda(AccountSettingsFragment fragment, Function1 onLogout) {
        super(1);
        this.fragment = fragment;
        this.onLogout = onLogout;
    }

    @Override // q.a0.b.l_2
    public Object invoke(Object o) {
        // Throws if the builder is null, before any dialog field is set.
        Intrinsics.checkNotNullParameter((AlertBottomDialog.Builder) o, "$receiver");
        ((AlertBottomDialog.Builder) o).setTitle(map.gps.runningforweightloss.runningtracker.R.string.account_settings_logout, null);
        ((AlertBottomDialog.Builder) o).setMessage(map.gps.runningforweightloss.runningtracker.R.string.account_settings_dialog_logout_message, null);
        ((AlertBottomDialog.Builder) o).setPositiveButton(map.gps.runningforweightloss.runningtracker.R.string.account_settings_logout, false, true, new LogoutConfirmLambda(this));
        ((AlertBottomDialog.Builder) o).setNegativeButton(map.gps.runningforweightloss.runningtracker.R.string.action_cancel, true, new LogoutDismissLambda(this));
        // Set straight on the builder's config; without it, dismissing the dialog another way
        // would never call onLogout.
        LogoutCancelLambda cancelLambda = new LogoutCancelLambda(this);
        ((AlertBottomDialog.Builder) o).getConfig().onCancelListener = cancelLambda;
        return Unit.INSTANCE;
    }
}
