package app.settings.account.password.change;

import java.util.Objects;

import app.auth.errors.ResetPasswordAction;
import app.auth.errors.ResetPasswordErrorHandler;
import app.analytics.AnalyticsManager;
import app.ui.base.BaseViewModel;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordConfirmLambda extends k implements l_2 {
    public final ResetPasswordDialogLambda parent;

    public ResetPasswordConfirmLambda(ResetPasswordDialogLambda resetPasswordDialogLambda) {
        super(1);
        this.parent = resetPasswordDialogLambda;
    }

    @Override
    public Object m(Object obj) {
        q.a0.c.j.f((b.f.a.f.i.d) obj, "$receiver");
        ChangePasswordFragment changePasswordFragment = this.parent.fragment;
        ChangePasswordFragment.Companion companion = ChangePasswordFragment.companion;
        // The click is tracked before the email check, so it is logged even when no reset request
        // follows.
        AnalyticsManager.trackEvent$default(changePasswordFragment.getAnalytics(), "change_password__reset__click", null, 2);
        String str = (String) this.parent.fragment.email.getValue();
        // The reset needs the email. When it is null, the positive button does nothing beyond the
        // analytics event.
        if (str != null) {
            ChangePasswordViewModel viewModel = this.parent.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            q.a0.c.j.f(str, "email");
            // Failures from ResetPasswordAction are handled by ResetPasswordErrorHandler.
            BaseViewModel.launch$default(viewModel, null, new ResetPasswordErrorHandler(viewModel), true, new ResetPasswordAction(viewModel, str, null), 1, null);
        }
        return u_2.a;
    }
}
