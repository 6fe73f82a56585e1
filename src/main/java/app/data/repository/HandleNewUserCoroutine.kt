package app.data.repository

import app.api.model.UserApiModel
import app.http.u

class HandleNewUserCoroutine(
    private val userRepository: UserRepository,
    private val preferences: u,
    private val userInfo: UserApiModel
) {

    /**
     * Each call saves userInfo again with the result of c for "token".
     */
    suspend operator fun invoke() =
        userRepository.saveUser(
            preferences.c("token"),
            userInfo
        )
}
