/*
 * Handles a tap on a training day. If the second-workout interactor allows it, the interactor
 * records the showing and a bottom dialog leads to the workout sheet; otherwise the workout
 * tracker action is started from the activity.
 */
package app.home.goals

import app.appupdate.SecondWorkoutDialog
import app.auth2.launchAction
import app.plan.TrainingPlanWithWorkoutExternal
import app.ui.dialog.AlertBottomDialog

class StartDayClickJob(
    private val fragment: HomeFragment,
    private val dayItem: TrainingPlanWithWorkoutExternal,
){

    suspend operator fun invoke() {
        val vm = fragment.homeViewModel
        if (vm.canShowSecondWorkoutInteractor.run()) {
            // The showing is recorded before the dialog appears.
            vm.markSecondWorkoutShownInteractor()
            AlertBottomDialog.show(
                fragment,
                listener = SecondWorkoutDialog(ShowWorkoutSheetAction(fragment, dayItem))
            )
        } else {
            fragment.requireActivity().launchAction(OpenWorkoutTrackerAction(fragment, dayItem))
        }
    }
}
