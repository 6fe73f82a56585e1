/*
 * Takes distance readings from a flow and, only while the controller's current block is
 * distance-based, moves the fragment's progress bar and writes the reading into its left text
 * view. The bar value comes from the fragment's getProgress, not from the reading.
 */
package tech.torravel.running.ui.workout

import app.stats.widget.StatType
import app.pedometer.workout.WorkoutController
import app.units2.Units
import kotlinx.coroutines.flow.FlowCollector

// Shows the distance covered while the current block is measured by distance.
class DistanceCollector(
    private val workoutController: WorkoutController,
    private val workoutTrackerFragment: WorkoutTrackerFragment
) : FlowCollector<Double> {

    override suspend fun emit(value: Double) {
        val workoutBlock = workoutController.currentWorkoutBlock.value
        // DurationCollector2 uses the negation of this condition, so for a given block only one of
        // the two writes txtLeft; with no block, nothing here changes.
        if (workoutBlock != null && workoutBlock.hasDistance) {
            val progress = workoutTrackerFragment.getProgress(workoutController)
            workoutTrackerFragment.binding.progressBar.setProgress(progress, true)
            val leftText = workoutTrackerFragment.binding.txtLeft
            // The unit system is fixed to metric here.
            leftText.text = StatType.DISTANCE_SHORT.formatWithUnit(
                workoutTrackerFragment.requireContext(),
                value,
                Units.METRIC
            )
        }
    }
}
