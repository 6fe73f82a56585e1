/*
 * Always asks the repository to sync the user, with no input and no result.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository

class SyncUserInteractor(
    private val userRepository: UserRepository
) : SuspendTask<Unit>() {
    override suspend fun execute() {
        userRepository.syncUser()
    }
}
