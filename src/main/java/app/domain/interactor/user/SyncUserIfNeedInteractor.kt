/*
 * Syncs the user at most once per calendar day, based on the last sync date stored in
 * RunningPreferences.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository
import app.storage.prefs.RunningPreferences
import java.time.LocalDate

class SyncUserIfNeedInteractor(
    private val userRepository: UserRepository,
    private val prefsManager: RunningPreferences,
) : SuspendTask<Unit>() {
    override suspend fun execute() {
        // With no stored date, no sync happens. A date of yesterday is not today, so the user
        // syncs.
        prefsManager.getLastUserSyncDate()?.let {
            if (!it.isEqual(LocalDate.now()))
                userRepository.syncUser()
        }
    }
}
