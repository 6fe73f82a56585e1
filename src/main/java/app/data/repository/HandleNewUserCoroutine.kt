/*
 * Hands the token header value, or null when no header has that name, and the given user info to
 * the repository's new-user handling.
 */
package app.data.repository

import app.api.model.UserApiModel
import okhttp3.Headers

class HandleNewUserCoroutine(
    private val userRepository: UserRepository,
    private val preferences: Headers,
    private val userInfo: UserApiModel
) {

    suspend operator fun invoke() =
        userRepository.handleNewUser(
            preferences["token"],
            userInfo
        )
}
