package app.auth.errors

/**
 * Handles the logic for resetting a user's password via email within a ViewModel context.
 */
class ResetPasswordAction(
    private val viewModel: ResetPasswordViewModel,
    private val email: String
) {

    /**
     * Unlike RestorePasswordAction, the email is not checked here before the reset call.
     */
    suspend operator fun invoke() {
        viewModel.resetPasswordInteractor(email)
        viewModel.actionSource.setValue(ResetPasswordViewModel.PasswordAction.PASSWORD_RESET)
    }
}
