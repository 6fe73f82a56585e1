package app.auth.errors

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import tech.torravel.running.utils.isValidEmail
import app.auth.interactor.SignInInteractor

/**
 * Handles logic for signing in a user by validating the email and invoking the sign-in interaction.
 */
class SignInAction(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, as the block of BaseViewModel.launch. */
    constructor(viewModel: LoginViewModel, email: String, password: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel, email, password)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
