/*
 * Loads today's goal and the user's units, each on its interactor's own dispatcher, then passes
 * both to the helper's updateNotification.
 */
package app.dailygoal.coroutine

import kotlinx.coroutines.withContext

class UpdateNotificationLambda(private val helper: DailyGoalNotificationHelper) {
    suspend operator fun invoke() {
        val todayDailyGoal = withContext(helper.getTodayDailyGoalInteractor.dispatcher) {
            helper.getTodayDailyGoalInteractor.run()
        }

        val userUnits = withContext(helper.getUserUnitsInteractor.dispatcher) {
            helper.getUserUnitsInteractor.run()
        }

        // The goal may be null, and updateNotification handles that case.
        helper.updateNotification(todayDailyGoal, userUnits)
    }
}
