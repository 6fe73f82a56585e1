package app.auth.errors

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import tech.torravel.running.utils.isValidEmail
/**
 * Handles logic for restoring the user's password by validating the email and triggering a password reset interaction.
 */
class RestorePasswordAction(
    private val viewModel: LoginViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, as the block of BaseViewModel.launch. */
    constructor(viewModel: LoginViewModel, email: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel, email)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (!email.isValidEmail()) {
            viewModel.errorSource.setValue(LoginViewModel.LoginError.InvalidEmailError.INSTANCE)
        } else {
            viewModel.resetPasswordInteractor(email)
            // Set only after the reset call returns, so a thrown error leaves no message.
            viewModel.messageSource.setValue(email)
        }
    }
}
