/*
 * Keeps the controller's user in step with a flow of user data, storing each emission and then
 * refreshing the notification.
 */
package app.dailygoal.coroutine

import app.user.PedometerUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserLambda(
    private val userFlow: Flow<PedometerUserData>,
    private val controller: DailyGoalController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        userFlow.collect(object : FlowCollector<PedometerUserData> {
            override suspend fun emit(value: PedometerUserData) {
                controller.user = value
                // Runs after the assignment so the refresh reads the newly stored user.
                controller.refreshNotification()
            }
        })
    }
}
