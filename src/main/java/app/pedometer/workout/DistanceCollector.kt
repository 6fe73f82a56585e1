/*
 * Converts each step delta into metres, subtracts it from the current block's remaining distance,
 * reports the result to the audio guide and advances to the next block once the distance is used
 * up.
 */
package app.pedometer.workout

import kotlinx.coroutines.flow.collect

internal class DistanceCollector(
    private val flow: kotlinx.coroutines.flow.Flow<Int>,
    private val controller: WorkoutController
) {
    suspend operator fun invoke() {
        flow.collect { delta ->
                val userData = controller.currentWorkout ?: return@collect

                val strideMeters = userData.heightInCm / 100 / 4 + 0.37
                val deltaDistanceMeters = strideMeters * delta

                val remaining = controller.blockDistance.value - deltaDistanceMeters
                // The stored value is clamped so it never goes negative; e.g. 2.0 m left minus 3.0
                // m gives -1.0, which is stored as 0.0, and the block is then skipped.
                controller.blockDistance.value = if (remaining >= 0) remaining else 0.0

                controller.audioGuider.onDistanceChanged(controller.blockDistance.value)
                if (remaining <= 0) {
                    controller.skipToNextBlock()
                }

            }

    }
}
