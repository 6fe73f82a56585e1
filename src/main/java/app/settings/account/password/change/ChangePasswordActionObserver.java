/*
 * Reacts to error actions on the change-password screen by showing a toast on the fragment. The
 * action's ordinal picks the case: 0 shows a common error, 1 logs a wrong-current-password save
 * click and shows that specific message. Any other ordinal does nothing.
 */
package app.settings.account.password.change;

import android.content.Context;

import app.auth.errors.ResetPasswordViewModel;
import app.browser.ToastUtils;

import androidx.lifecycle.Observer;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

public final class ChangePasswordActionObserver implements Observer {
    public final ChangePasswordFragment fragment;

    public ChangePasswordActionObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override // m.q.y
    public void onChanged(Object o) {
        ResetPasswordViewModel.PasswordAction action = (ResetPasswordViewModel.PasswordAction) o;
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the enum's position is read, so reordering its constants changes which toast
        // appears.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ChangePasswordFragment changePasswordFragment = this.fragment;
                ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
                // Logged before the toast so the analytics record is made even if the context
                // lookup throws.
                changePasswordFragment.logSaveClick("error: current password is wrong");
                // requireContext throws if the fragment is no longer attached.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ToastUtils.showError(requireContext, R.string.change_password_current_is_wrong);
            }
        } else {
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            ToastUtils.showError(requireContext2, R.string.error_common);
        }
    }
}
