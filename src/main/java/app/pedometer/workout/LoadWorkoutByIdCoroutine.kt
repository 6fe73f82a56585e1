/*
 * Loads a workout by id on the interactor's dispatcher, publishes it to the controller and, when a
 * workout is active, starts its first block.
 */
package app.pedometer.workout

import kotlinx.coroutines.withContext

class LoadWorkoutByIdCoroutine(
    private val controller: WorkoutController,
    private val workoutId: Int,
) {
    suspend operator fun invoke() {

        val interactor = controller.workoutWithBlocksInteractor

        val workout = withContext(interactor.dispatcher) { interactor.getWorkoutWithBlocks(workoutId) }

        if (workout == null) {
            controller.workoutState.value = WorkoutState.STOPPED
            return
        }

        controller.workoutWithBlocks.value = workout

        if (!controller.isWorkoutActive()) return

        // wait until the user data has been delivered
        if (controller.currentWorkout == null) {
            // Suspends until a value arrives on the event channel, which ObserveUserCoroutine
            // sends for each non-null user.
            controller.eventChannel.receive()
        }

        // The start block has the smallest position, so positions 3, 1, 2 pick 1. An empty block
        // list gives null and stops the workout.
        val startBlock = workout.workoutBlocks.minByOrNull { it.position }

        if (startBlock != null) {
            controller.startBlock(startBlock)
            controller.resumeWorkout()
        } else {
            controller.workoutState.value = WorkoutState.STOPPED
        }
    }
}
