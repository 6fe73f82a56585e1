/*
 * Each emission restarts notification updates, but only while the controller reports an active
 * workout.
 */
package app.pedometer.workout

import kotlinx.coroutines.flow.Flow

class ActiveCheckCoroutine(
    private val flow: Flow<Any?>,
    private val owner: ActiveWorkoutDependsCoroutine
) {
    
    suspend operator fun invoke() {
        flow.collect {
            if (owner.controller.isWorkoutActive()) {
                owner.controller.startNotificationUpdates()
            }
        }
    }
}
