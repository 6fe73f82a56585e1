/*
 * Handles a failed password reset for ResetPasswordViewModel. The exception goes to handleError,
 * and when that returns true, PASSWORD_RESET is published on resultSource.
 */
package app.auth.errors;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordErrorHandler extends Lambda implements Function1 {
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordErrorHandler(ResetPasswordViewModel resetPasswordViewModel) {
        super(1);
        this.viewModel = resetPasswordViewModel;
    }

    // Returns false after a handled error and true otherwise; the argument must be a non-null
    // Exception, or the cast or the check throws.
    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "it");
        // A handled error still reports the password as reset
        if (this.viewModel.handleError(exc)) {
            this.viewModel.resultSource.setValue(ResetPasswordViewModel.PasswordAction.PASSWORD_RESET);
            return false;
        }
        return true;
    }
}
