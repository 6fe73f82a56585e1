package app.auth.errors

import tech.torravel.running.utils.isValidEmail
import app.auth.interactor.SignInInteractor

/**
 * Handles logic for signing in a user by validating the email and invoking the sign-in interaction.
 */
class SignInAction(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String
) {

    suspend operator fun invoke() {
        if (email.isValidEmail()) {
            viewModel.signInInteractor(SignInInteractor.Params(email, password))
        } else {
            // A malformed email reports wrong credentials, not InvalidEmailError, and no sign-in
            // request is sent.
            viewModel.errorSource.setValue(LoginViewModel.LoginError.WrongCredentialsError.INSTANCE)
        }
    }
}
