/*
 * Loops until the scope is cancelled, running a new CalculationJob on the controller after each
 * STEP_SAVE_INTERVAL_MS wait.
 */
package app.dailygoal.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RepeatCalculationLambda(private val controller: DailyGoalController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        // The delay comes first, so the first calculation runs one full interval after start.
        while (p.isActive) {
            delay(DailyGoalController.STEP_SAVE_INTERVAL_MS)
            CalculationJob(controller).run()
        }
    }
}
