/*
 * Stores a debug "force paid" flag and then brings the user in line with it. The boolean is always
 * written to debug preferences first. On true, the user entity loaded through the repository's
 * database is saved again as paid with a completed validation status. On false, the repository's
 * syncUser runs instead.
 */
package app.domain.interactor.user

import androidx.core.content.edit
import app.core.task.Interactor
import app.data.entity.UserEntity
import app.data.entity.copy
import app.data.repository.UserRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.debug.coroutines.DebugPreferences
import billing.purchase.model.PurchaseState

class SetUserIsForcePaidInteractor(
    private val debugPrefManager: DebugPreferences,
    private val userRepository: UserRepository
) : Interactor<Boolean, Unit>() {
    override suspend fun execute(params: Boolean) {
        // The preference write does not depend on the branch below, so the flag is stored even if
        // the lookup finds nothing or the sync fails.
        debugPrefManager.getPreferences().edit { putBoolean("is_force_paid_user", params) }
        when (params) {
            true -> {
                // Mark the locally stored user as paid without going through the server
                suspendCoroutineUninterceptedOrReturn<UserEntity?> { userRepository.database.workoutDao().getCurrentPlan(it) }?.let {
                    // If the lookup returns null, the let block is skipped and no user is
                    // persisted.
                    userRepository.persistUser(
                        it.copy(isPaid = true, validationStatus = PurchaseState.COMPLETED.status)
                    )
                }
            }

            else -> {
                userRepository.syncUser()
            }
        }
    }
}
