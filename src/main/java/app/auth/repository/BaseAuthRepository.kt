package app.auth.repository

import app.auth.api.AuthService
import data.auth.api.request.ChangePasswordRequest
import data.auth.api.request.RestorePasswordRequest
import data.auth.api.request.SignInRequest
import app.core.auth.repository.IAuthRepository
import com.google.gson.JsonObject
import retrofit2.HttpException

/**
 * Subclasses supply the request paths and how the session is stored.
 */
abstract class BaseAuthRepository(
    private val apiService: AuthService,
) : IAuthRepository {

    override suspend fun signIn(email: String, password: String) {
        val response = apiService.signIn(
            getSignInPath(),
            SignInRequest(email = email, password = password)
        )
        // Only a successful response saves a session; any other response is thrown as j.
        if (response.a()) {
            val token = response.a.m.c("token")
            // The cast throws if b is not a q_2, so saveSession never runs with another body type.
            val user = response.b as q_2
            saveSession(token, user)
        } else {
            throw j(response)
        }
    }

    override suspend fun resetPassword(email: String) {
        apiService.restorePassword(
            getSignOutPath(),
            RestorePasswordRequest(email = email))
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        apiService.changePassword(
            getSignUpPath(),
            ChangePasswordRequest(oldPassword = oldPassword, newPassword = newPassword),
        )
    }

    abstract fun getSignInPath(): String

    abstract fun getSignOutPath(): String

    abstract fun getSignUpPath(): String

    abstract suspend fun saveSession(token: String, user: q_2)
}
