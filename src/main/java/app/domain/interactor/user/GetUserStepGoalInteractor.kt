/*
 * Turns a callback-style DAO query into a suspending task: execute() passes its own continuation
 * straight to the DAO.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The stored user's daily step goal; null when there is no user or no goal.
 */
class GetUserStepGoalInteractor(
    private val repository: UserRepository
) : SuspendTask<Int?>() {

    /**
     * suspendCoroutineUninterceptedOrReturn lets the DAO either return the goal at once or return
     * the suspended marker and resume the coroutine later. The nullable value passes through
     * unchanged.
     */
    override suspend fun execute(): Int? =
        // getCurrentPlanId reads the steps_goal column of the users table.
        suspendCoroutineUninterceptedOrReturn { repository.database.workoutDao().getCurrentPlanId(it) }
}
