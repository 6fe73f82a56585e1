/*
 * Deletes personal data through the repository, then flushes analytics, and returns nothing.
 */
package app.domain.interactor.user

import app.analytics.AnalyticsManager
import app.core.task.SuspendTask
import app.data.repository.UserRepository

class DeletePersonalDataInteractor(
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager
): SuspendTask<Unit>() {
    override suspend fun execute() {
        userRepository.deletePersonalData()
        // Reached only after the deletion returns, so an exception from the deletion skips the
        // flush.
        analyticsManager.flush()
    }
}
