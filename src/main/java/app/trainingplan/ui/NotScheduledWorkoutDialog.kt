/*
 * Configures the bottom alert shown when the tapped workout is not the plan's scheduled day: the
 * message names both workouts, and "Start" hands the tapped workout to the start-day dialog. The
 * object is a function on the builder, so callers pass it where a builder block is expected, such
 * as AlertBottomDialog.show.
 */
package app.trainingplan.ui

import app.ui.dialog.AlertBottomDialog
import app.ui.workoutselect.item.WorkoutItem
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

/**
 * Warns that [ctaItem] is not the day the plan has scheduled ([planItem]). "Start" starts
 * [ctaItem] anyway; cancelling leaves the plan as it is.
 */
class NotScheduledWorkoutDialog(
    private val planWorkoutTitle: String,
    private val workoutTitle: String,
    planItem: WorkoutItem,
    private val fragment: TrainingPlanFragment,
    dayFormat: WorkoutDayTitleFormatter,
    private val ctaItem: WorkoutItem,
) : (AlertBottomDialog.Builder) -> Unit {

    override fun invoke(builder: AlertBottomDialog.Builder) = with(builder) {
        setTitle(R.string.dlg_workout_not_scheduled_title)
        // The resource id is given first; the block then replaces the text with that string
        // formatted with the plan's workout title and the tapped one, in that order.
        setMessage(R.string.dlg_workout_not_scheduled_message) {
            text = context.getString(R.string.dlg_workout_not_scheduled_message, planWorkoutTitle, workoutTitle)
        }
        // openStartDayDialog receives ctaItem, not planItem.
        setPositiveButton(R.string.action_start) {
            TrainingPlanFragment.openStartDayDialog(fragment, ctaItem)
        }
        // No action is attached to cancel.
        setNegativeButton(R.string.action_cancel)
    }
}
