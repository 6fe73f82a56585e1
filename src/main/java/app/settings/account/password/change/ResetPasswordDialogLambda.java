/*
 * Fills in the reset-password confirmation dialog through its builder. The reset button goes to
 * ResetPasswordConfirmLambda, which holds this instance to reach the fragment, while the cancel
 * button has no action.
 */
package app.settings.account.password.change;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AlertBottomDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordDialogLambda extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public ResetPasswordDialogLambda(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws if the builder is null, before any dialog field is set.
        Intrinsics.checkNotNullParameter((AlertBottomDialog.Builder) obj, "$receiver");
        ((AlertBottomDialog.Builder) obj).setTitle(map.gps.runningforweightloss.runningtracker.R.string.dialog_reset_password_title, null);
        ((AlertBottomDialog.Builder) obj).setMessage(map.gps.runningforweightloss.runningtracker.R.string.dialog_reset_password_message, null);
        ((AlertBottomDialog.Builder) obj).setPositiveButton(map.gps.runningforweightloss.runningtracker.R.string.action_reset, false, true, new ResetPasswordConfirmLambda(this));
        ((AlertBottomDialog.Builder) obj).setNegativeButton(map.gps.runningforweightloss.runningtracker.R.string.action_cancel, true, null);
        return Unit.INSTANCE;
    }
}
