/*
 * Sends the email and password to the auth repository's signIn as an Interactor task.
 */
package app.auth.interactor

import app.core.auth.repository.IAuthRepository
import app.core.task.Interactor

/**
 * An interactor for signing in the user.
 */
class SignInInteractor(
    private val authRepository: IAuthRepository
) : Interactor<SignInInteractor.Params, Unit>() {

    class Params(
        val email: String,
        val password: String
    )


    override suspend fun execute(params: Params) {
        /**
         * SignInAction reaches this only when the email passes isValidEmail.
         */
        authRepository.signIn(params.email, params.password)
    }
}
