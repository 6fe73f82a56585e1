/*
 * Starts three collectors in the given scope that tie the workout controller to user data, step
 * counts and its own state flows. The user LiveData is mapped with PedometerUserMapperFunction and
 * turned into a flow for ObserveUserCoroutine. The step flow goes to DistanceCollectCoroutine.
 * Eight controller flows are merged, so an emission from any of them runs ActiveCheckCoroutine.
 */
package app.pedometer.workout

import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import app.domain.interactor.user.PedometerUserMapperFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class ActiveWorkoutDependsCoroutine(
    private val scope: CoroutineScope,
    val controller: WorkoutController
) {

    /**
     * Each call launches a fresh set of collectors, so a second call adds a second set.
     */
    operator fun invoke() {
        val user = controller.pedometerUserDataInteractor.run {
            Transformations.map(getUserLiveInteractor.getUserLive(), PedometerUserMapperFunction(this)).asFlow()
        }

        scope.launch { ObserveUserCoroutine(user, controller).invoke() }

        val steps = controller.stepCounter.stepFlow

        scope.launch { DistanceCollectCoroutine(steps, this@ActiveWorkoutDependsCoroutine).invoke() }

        merge(
            controller.blockTimeLeftMillis,
            controller.blockDistance,
            controller.currentWorkoutBlock,
            controller.distanceMeters,
            controller.calories,
            controller.pace,
            controller.workoutTimeMillis,
            controller.workoutState,
        ).run {
            scope.launch { ActiveCheckCoroutine(this@run, this@ActiveWorkoutDependsCoroutine).invoke() }
        }
    }
}
