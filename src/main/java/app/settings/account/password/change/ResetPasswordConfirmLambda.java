/*
 * Handles the reset button of the reset-password dialog: it records an analytics event and, if the
 * fragment knows the user's email, starts the reset request on the fragment's
 * ChangePasswordViewModel.
 */
package app.settings.account.password.change;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.auth.errors.ResetPasswordAction;
import app.auth.errors.ResetPasswordErrorHandler;
import app.analytics.AnalyticsManager;
import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordConfirmLambda extends Lambda implements Function1 {
    public final ResetPasswordDialogLambda parent;

    public ResetPasswordConfirmLambda(ResetPasswordDialogLambda resetPasswordDialogLambda) {
        super(1);
        this.parent = resetPasswordDialogLambda;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) obj, "$receiver");
        ChangePasswordFragment changePasswordFragment = this.parent.fragment;
        ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
        // Tracked before the email check, so a click counts even when no reset is started.
        AnalyticsManager.trackEvent$default(changePasswordFragment.getAnalytics(), "change_password__reset__click", null, 2);
        String str = this.parent.fragment.getEmail();
        // Without an email nothing is launched and the user gets no message.
        if (str != null) {
            ChangePasswordViewModel viewModel = this.parent.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(str, "email");
            // The reset block runs with its own error handler, so reset failures are handled apart
            // from change-password errors.
            BaseViewModel.launch$default(viewModel, null, new ResetPasswordErrorHandler(viewModel), true, PasswordActions.resetPasswordBlock(viewModel, str), 1, null);
        }
        return Unit.INSTANCE;
    }
}
