package tech.torravel.running.ui.workout

import app.pedometer.workout.WorkoutController
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the workout progress bar on every emitted value; the value itself is not used.
class PaceCollector(
    private val workoutController: WorkoutController,
    private val workoutTrackerFragment: WorkoutTrackerFragment
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Progress is read from controller state, so it is correct on any emission.
        val progress = workoutTrackerFragment.getProgress(workoutController)
        workoutTrackerFragment.binding.progressBar.setProgress(progress, true)
    }
}
