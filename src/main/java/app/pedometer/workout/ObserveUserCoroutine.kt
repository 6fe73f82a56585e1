/*
 * Mirrors user data into the controller. A null user stops the workout. A non-null user becomes
 * currentWorkout and is sent on the event channel, where LoadWorkoutByIdCoroutine may be waiting.
 */
package app.pedometer.workout

import app.user.PedometerUserData
import kotlinx.coroutines.flow.Flow

class ObserveUserCoroutine(
    private val flow: Flow<PedometerUserData?>,
    private val controller: WorkoutController
) {

    suspend operator fun invoke() {
        flow.collect { user ->
            if (user == null) {
                controller.workoutState.value = WorkoutState.STOPPED
            } else {
                controller.currentWorkout = user
                controller.eventChannel.send(user)
            }
        }
    }
}
