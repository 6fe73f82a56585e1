package app.auth.errors

import app.auth.interactor.ChangePasswordInteractor

/**
 * Handles the logic for changing a user's password within a ViewModel context.
 */
class ChangePasswordAction(
    private val viewModel: ResetPasswordViewModel,
    private val oldPassword: String,
    private val newPassword: String
) {

    suspend operator fun invoke() {
        viewModel.changePasswordInteractor(ChangePasswordInteractor.Params(oldPassword, newPassword))
        // Reached only if the change call returns normally; a thrown error skips PASSWORD_CHANGED.
        viewModel.actionSource.setValue(ResetPasswordViewModel.PasswordAction.PASSWORD_CHANGED)
    }
}
