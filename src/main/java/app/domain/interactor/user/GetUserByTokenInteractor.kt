/*
 * Loads a user by the given token and maps the repository's result into a UserProfile.
 */
package app.domain.interactor.user

import app.core.task.Interactor
import app.data.repository.UserRepository
import app.mapper.SettingsMapper
import app.user.UserProfile

class GetUserByTokenInteractor(
    private val repository: UserRepository,
    private val userMapper: SettingsMapper
) : Interactor<String, UserProfile>() {

    override suspend fun execute(params: String): UserProfile {
        // Nothing is caught here, so errors from loading or mapping reach the caller.
        return userMapper.map(repository.loadUserByToken(params))
    }
}
