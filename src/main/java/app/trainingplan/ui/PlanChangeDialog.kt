/*
 * Builds the confirmation alert for starting a day of another plan. Confirming calls the
 * fragment's start-day dialog with planItem, and as a builder function the object can be handed to
 * AlertBottomDialog.show.
 */
package app.trainingplan.ui

import app.ui.dialog.AlertBottomDialog
import app.ui.workoutselect.item.WorkoutItem
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

/** Asks before a day of another plan starts; confirming selects this plan and starts [planItem]. */
class PlanChangeDialog(
    private val fragment: TrainingPlanFragment,
    private val planItem: WorkoutItem,
) : (AlertBottomDialog.Builder) -> Unit {

    override fun invoke(builder: AlertBottomDialog.Builder) = with(builder) {
        setTitle(R.string.dlg_change_plan_title)
        setMessage(R.string.dlg_change_plan_message)
        // Only the positive button carries an action; cancel gets none.
        setPositiveButton(R.string.action_start) {
            TrainingPlanFragment.openStartDayDialog(fragment, planItem)
        }
        setNegativeButton(R.string.action_cancel)
    }
}
