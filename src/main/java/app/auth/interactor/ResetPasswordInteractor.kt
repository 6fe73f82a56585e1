package app.auth.interactor

import app.core.auth.repository.IAuthRepository
import app.core.task.Interactor

/**
 * An interactor for resetting the user's password.
 */
class ResetPasswordInteractor(
    private val authRepository: IAuthRepository
) : Interactor<String, Unit>() {

    /**
     * params is the email address, forwarded as given; this class does not validate it.
     */
    override suspend fun execute(params: String) {
        authRepository.resetPassword(params)
    }
}
