/*
 * Collects goal-and-units pairs and refreshes the controller's notification with each one. It
 * suspends for as long as the flow keeps emitting.
 */
package app.dailygoal.coroutine

import app.tracker.data.DailyGoal
import app.units2.Units
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class FlowCollectJob(
    private val flow: Flow<Pair<DailyGoal, Units>>,
    private val controller: DailyGoalController
) {

    suspend fun run() {
        flow.collect {
            controller.notificationHelper.updateNotification(
                dailyGoal = it.first,
                userUnits = it.second
            )
        }
    }

}
