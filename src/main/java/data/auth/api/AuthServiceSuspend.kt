/*
 * Wraps AuthService's sign-in, change-password and restore-password calls, which take a
 * continuation last, as suspend functions; path is forwarded as given. Sign-in returns the
 * Retrofit Response, so callers can check the status and body.
 */
package data.auth.api

import com.google.gson.JsonObject
import data.auth.api.request.ChangePasswordRequest
import data.auth.api.request.RestorePasswordRequest
import data.auth.api.request.SignInRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// Kotlin callers reach the Continuation-style Retrofit methods of AuthService as suspend calls.

suspend fun AuthService.signIn(path: String, request: SignInRequest): Response<JsonObject> =
    suspendCoroutineUninterceptedOrReturn { signIn(path, request, it) }

/**
 * The Unit type lets the block compile although the call's value is dropped; the function ends
 * once the request completes.
 */
suspend fun AuthService.changePassword(path: String, request: ChangePasswordRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { changePassword(path, request, it) }
}

suspend fun AuthService.restorePassword(path: String, request: RestorePasswordRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { restorePassword(path, request, it) }
}
