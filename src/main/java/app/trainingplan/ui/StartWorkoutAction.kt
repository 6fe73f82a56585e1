/*
 * Builds the tracker's arguments from the fragment's plan and the item's workout, then navigates
 * to the workout tracker screen.
 */
package app.trainingplan.ui

import androidx.navigation.fragment.findNavController
import app.auth2.navigateSafe
import app.ui.workoutselect.item.WorkoutItem
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.ui.training_plan.TrainingPlanFragment
import tech.torravel.running.ui.workout.WorkoutTrackerFragment

/**
 * Opens the workout tracker for [item] of the plan shown by [fragment]. As on the home card, the
 * workout position is passed as stored (OpenWorkoutTrackerAction).
 */
class StartWorkoutAction(
    private val fragment: TrainingPlanFragment,
    private val item: WorkoutItem,
) : () -> Unit {

    override fun invoke() {
        // The plan name comes from the fragment's "plan_name" argument and becomes an empty string
        // when absent; requireArguments throws if the fragment has no arguments at all.
        val args = WorkoutTrackerFragment.createArguments(
            fragment.planId,
            item.workout.id,
            fragment.requireArguments().getString("plan_name").orEmpty(),
            item.workout.position
        )
        fragment.findNavController().navigateSafe(R.id.action_training_plan_to_workout, args)
    }
}
