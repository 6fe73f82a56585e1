/*
 * Collects step counts from a flow and passes each one to the controller's step-increment
 * interactor, refreshing the current date whenever that call returns false.
 */
package app.dailygoal.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CollectFlowLambda(
    private val stepsFlow: Flow<Int>,
    private val controller: DailyGoalController
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow keeps emitting, handling values one at a time in order; the
     * scope argument is not used.
     */
    override suspend fun invoke(p: CoroutineScope) {
        stepsFlow.collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val repository = controller.incrementStepsInteractor
                // A false result makes the controller refresh its current date
                if (!repository(value)) {
                    controller.updateCurrentDate()
                }
            }
        })
    }
}
