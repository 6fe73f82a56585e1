/*
 * Turns the DAO's current plan name into Units through the companion's fromLabel.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository
import app.units2.Units
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GetUserUnitsInteractor(
    private val repository: UserRepository
) : SuspendTask<Units>() {

    override suspend fun execute(): Units {
        // The DAO takes this coroutine's continuation and may suspend before it returns the label.
        return Units.companion.fromLabel(suspendCoroutineUninterceptedOrReturn { repository.database.workoutDao().getCurrentPlanName(it) })
    }

}
