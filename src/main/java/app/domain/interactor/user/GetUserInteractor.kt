/*
 * Fetches a UserEntity from the DAO's getCurrentPlan and maps it into a UserProfile, or yields
 * null.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.entity.UserEntity
import app.data.repository.UserRepository
import app.mapper.SettingsMapper
import app.user.UserProfile
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GetUserInteractor(
    private val userRepository: UserRepository,
    private val userMapper: SettingsMapper
) : SuspendTask<UserProfile?>() {

    override suspend fun execute(): UserProfile? {
        // getCurrentPlan receives this coroutine's continuation, and a null entity skips the
        // mapper.
        return suspendCoroutineUninterceptedOrReturn<UserEntity?> { userRepository.database.workoutDao().getCurrentPlan(it) }?.let { userMapper.map(it) }
    }

}
