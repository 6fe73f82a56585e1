package app.auth.interactor

import app.auth.api.AuthService
import app.core.task.Interactor

/**
 * An interactor for resetting the user's password.
 */
class ResetPasswordInteractor(
    private val authRepository: AuthService
) : Interactor<String, Unit>() {

    /**
     * params is the email address, forwarded as given; this class does not validate it.
     */
    override suspend fun execute(params: String) {
        authRepository.resetPassword(params)
    }
}
