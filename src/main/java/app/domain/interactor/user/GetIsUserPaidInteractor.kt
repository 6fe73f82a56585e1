/*
 * Returns the Boolean from the DAO's hasCurrentPlan and treats a null answer as false.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GetIsUserPaidInteractor(
    private val repository: UserRepository
) : SuspendTask<Boolean>() {

    override suspend fun execute(): Boolean {
        // The DAO receives this coroutine's continuation directly, so it either returns at once or
        // suspends and resumes later.
        return suspendCoroutineUninterceptedOrReturn<Boolean?> { repository.database.workoutDao().hasCurrentPlan(it) } ?: false
    }

}
