/*
 * One-shot coroutine body that only updates the controller's current date.
 */
package app.dailygoal.coroutine

import kotlinx.coroutines.CoroutineScope

class OnCreateLambda(private val controller: DailyGoalController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        controller.updateCurrentDate()
    }
}
