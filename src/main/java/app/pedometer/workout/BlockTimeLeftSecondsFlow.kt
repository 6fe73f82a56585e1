/*
 * Re-emits each millisecond value from the upstream flow as whole seconds, rounded up, so 1,500 ms
 * becomes 2 and 0 stays 0.
 */
package app.pedometer.workout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.ceil

internal class BlockTimeLeftSecondsFlow(
        private val upstream: Flow<Long>,
        private val controller: WorkoutController
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect { value ->
            with(controller) {
                collector.emit(ceil(value / 1_000f).toLong())
            }
        }
    }
}
