/*
 * Emits the controller's current active flag each time the upstream state flow emits, reading the
 * controller instead of the emitted state.
 */
package app.pedometer.workout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsWorkoutActiveFlow(
        private val upstream: Flow<WorkoutState?>,
        private val controller: WorkoutController
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(controller.isWorkoutActive())
        }
    }
}
