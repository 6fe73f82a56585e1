/*
 * Turns steps counted since the last run into an activity estimate: it reads and resets the
 * counter and caps the elapsed seconds at 1.3 per step. It then passes both, with the user, to the
 * update use case, and a false result makes the controller reload today's date.
 */
package app.dailygoal.coroutine

import app.dailygoal.interactor.StepEstimateUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CalculationJob(
    private val controller: DailyGoalController
) {

    fun run() {
        val currentTime = System.currentTimeMillis()
        val stepCount: Int = controller.stepCounter.value
        if (stepCount > 0) {
            controller.stepCounter.reset()

            val timeInterval = currentTime - controller.lastCalculationTime
            val timeIntervalSec = TimeUnit.MILLISECONDS.toSeconds(timeInterval)

            controller.scope.launch(Dispatchers.IO) {
                val user = controller.user ?: return@launch

                // Duration is the smaller of stepCount×1.3 and the interval. For 10 steps, 20 s
                // gives 13 s and 8 s gives 8 s. On the first run lastCalculationTime is 0, so the
                // 1.3-second cap wins.
                val params = StepEstimateUseCase.Params(
                    stepCount,
                    // at most 1.3 seconds per step
                    stepCount.toLong()
                        .times(1.3)
                        .toLong()
                        .takeIf { it <= timeIntervalSec }
                        ?: timeIntervalSec,
                    user,
                )

                val updated = withContext(controller.updateTodayActivityInteractor.dispatcher) {
                    controller.updateTodayActivityInteractor(params)
                }

                if (!updated) {
                    controller.updateCurrentDate()
                }
            }
        }
        // Set even when no steps came in, so each interval starts at the previous run.
        controller.lastCalculationTime = currentTime
    }

}
