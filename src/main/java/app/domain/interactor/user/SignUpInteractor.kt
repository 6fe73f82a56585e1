/*
 * Signs up a user: GoalMapper turns the MutableUser into a request, the repository's signUp sends
 * it, and SettingsMapper turns the result into the returned UserProfile.
 */
package app.domain.interactor.user

import app.core.task.Interactor
import app.data.repository.UserRepository
import app.mapper.GoalMapper
import app.mapper.SettingsMapper
import app.user.MutableUser
import app.user.UserProfile

class SignUpInteractor(
    private val repository: UserRepository,
    private val signUpRequestMapper: GoalMapper,
    private val userMapper: SettingsMapper
) : Interactor<MutableUser, UserProfile>() {
    override suspend fun execute(params: MutableUser): UserProfile {
        val request = signUpRequestMapper.map(params)
        return repository.signUp(request).let { userMapper.map(it) }
    }
}
