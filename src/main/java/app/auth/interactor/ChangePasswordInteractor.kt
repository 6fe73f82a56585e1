/*
 * Forwards a password change to the auth repository as an Interactor task, with the old and new
 * passwords bundled in Params.
 */
package app.auth.interactor

import app.core.auth.repository.IAuthRepository
import app.core.task.Interactor

/**
 * An interactor for changing the user's password.
 */
class ChangePasswordInteractor(
    private val authRepository: IAuthRepository
) : Interactor<ChangePasswordInteractor.Params, Unit>() {

    data class Params(
        val oldPass: String,
        val newPass: String
    )


    override suspend fun execute(params: Params) {
        /**
         * The old password goes first, in the same order in which ChangePasswordAction builds
         * Params.
         */
        authRepository.changePassword(params.oldPass, params.newPass)
    }
}
