/*
 * Runs the repository's local personal-data deletion as a suspending task that returns no result.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository

class DeleteLocalPersonalDataInteractor(
    private val userRepository: UserRepository
): SuspendTask<Unit>() {
    override suspend fun execute() {
        userRepository.deleteLocalPersonalData()
    }
}
