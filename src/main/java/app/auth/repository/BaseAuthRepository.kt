/*
 * Implements the sign-in, password reset and password change calls of IAuthRepository over
 * AuthService, leaving the request paths and session storage to subclasses. Only signIn inspects
 * the response: on success it reads the token header and JSON body and hands both to saveSession,
 * and on failure it throws.
 */
package app.auth.repository

import data.auth.api.AuthService
import data.auth.api.changePassword
import data.auth.api.restorePassword
import data.auth.api.signIn
import com.google.gson.JsonElement
import data.auth.api.request.ChangePasswordRequest
import data.auth.api.request.RestorePasswordRequest
import data.auth.api.request.SignInRequest
import app.core.auth.repository.IAuthRepository
import com.google.gson.JsonObject
import retrofit2.HttpException

abstract class BaseAuthRepository(
    private val apiService: AuthService,
) : IAuthRepository {

    override suspend fun signIn(email: String, password: String) {
        val response = apiService.signIn(
            getSignInPath(),
            SignInRequest(password, email)
        )
        if (response.isSuccessful) {
            // The token comes from a response header named token, not from the body; if the header
            // is absent, null is passed on, which saveSession's nullable parameter accepts.
            val token = response.headers()["token"]
            // A null body makes this cast throw before saveSession runs.
            val user = response.body() as JsonObject
            saveSession(token, user)
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun resetPassword(email: String) {
        apiService.restorePassword(
            getSignOutPath(),
            RestorePasswordRequest(email))
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        apiService.changePassword(
            getSignUpPath(),
            ChangePasswordRequest(oldPassword, newPassword),
        )
    }

    abstract fun getSignInPath(): String

    abstract fun getSignOutPath(): String

    abstract fun getSignUpPath(): String

    abstract suspend fun saveSession(token: String?, user: JsonElement?)
}
