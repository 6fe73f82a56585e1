/*
 * Lets the auth interactors depend on an interface; AuthRepositoryDefinition supplies
 * AuthRemoteSource to implement it.
 */
package app.core.auth.repository

/**
 * Sign-in, password reset and password change, as suspend calls.
 */
interface IAuthRepository {

    suspend fun signIn(email: String, password: String)

    suspend fun resetPassword(email: String)

    suspend fun changePassword(oldPassword: String, newPassword: String)
}
