/*
 * Reacts to result actions on the change-password screen. Ordinal 1 logs a successful save, shows
 * a success toast and leaves the screen. Ordinal 0 opens the check-email screen with the
 * fragment's email when one is known. Other ordinals do nothing.
 */
package app.settings.account.password.change;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;

import app.auth.errors.ResetPasswordViewModel;
import app.auth.ui.fragment.CheckEmailFragment;
import app.browser.ToastUtils;
import app.auth2.AppExtensionsKt;

import androidx.lifecycle.Observer;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

public final class ChangePasswordResultObserver implements Observer {
    public final ChangePasswordFragment fragment;

    public ChangePasswordResultObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override // m.q.y
    public void onChanged(Object o) {
        ResetPasswordViewModel.PasswordAction action = (ResetPasswordViewModel.PasswordAction) o;
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the enum's position is read, so reordering its constants changes which branch runs.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ChangePasswordFragment changePasswordFragment = this.fragment;
                ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
                changePasswordFragment.logSaveClick("success");
                // The context is fetched before navigateUp, while the fragment is still attached;
                // requireContext would throw afterwards.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ToastUtils.showSuccess(requireContext, R.string.change_password_success);
                NavHostFragment.findNavController(this.fragment).navigateUp();
            }
        } else {
            String str = this.fragment.getEmail();
            // With no email there is nothing to pass to the check-email screen, so the action is
            // dropped without any message.
            if (str != null) {
                AppExtensionsKt.navigateSafe(NavHostFragment.findNavController(this.fragment), R.id.action_change_password_to_check_email, CheckEmailFragment.companion.createArgs(str), null, null);
            }
        }
    }
}
