/*
 * Adds walking distance, computed from step counts, to the workout controller while a workout
 * runs.
 */
package app.pedometer.workout

import kotlinx.coroutines.flow.Flow

class DistanceCollectCoroutine(private val flow: Flow<Int>, private val owner: ActiveWorkoutDependsCoroutine) {

    suspend operator fun invoke() {
        flow.collect { steps ->
            val controller = owner.controller
            val user = controller.currentWorkout

            // Step emissions count only while the workout is RUNNING and a user is known. Other
            // emissions are dropped.
            if (controller.workoutState.value == WorkoutState.RUNNING && user != null) {
                // The steps of each emission are added on top of the distance so far, so the flow
                // is taken as step increments, not a running total; meters per step rise with the
                // user's height.
                val meters = (user.heightInCm / 100 / 4 + 0.37) * steps
                controller.distanceMeters.value += meters
            }
        }
    }
}
