/*
 * Decides what tapping a plan day does: show the second-workout notice, ask to change plans, open
 * the start-day dialog directly, or warn that the tapped day is not the scheduled one. Only the
 * second-workout check suspends, running on its interactor's dispatcher.
 */
package app.trainingplan.ui

import app.appupdate.SecondWorkoutDialog
import app.ui.dialog.AlertBottomDialog
import app.ui.workoutselect.item.WorkoutItem
import kotlinx.coroutines.withContext
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

suspend fun startDayClickContinuation(
    fragment: TrainingPlanFragment,
    planItem: WorkoutItem
) {
    if (withContext(fragment.trainingPlanViewModel.canShowSecondWorkoutInteractor.dispatcher) {
            fragment.trainingPlanViewModel.canShowSecondWorkoutInteractor.run()
        }
    ) {
        // Today's start is stored before the dialog appears, so it counts as shown whether or not
        // the user continues; continuing opens the start-day dialog.
        fragment.trainingPlanViewModel.markSecondWorkoutDialogShownInteractor.saveStartOfToday()
        AlertBottomDialog.Companion.show(
            fm = fragment,
            dialog = SecondWorkoutDialog {
                TrainingPlanFragment.openStartDayDialog(fragment, planItem)
            }
        )
    } else {
        val userWorkoutItem = fragment.sharedViewModel.userLiveData.value
        // A missing user also takes this branch whenever the fragment's plan id is not null.
        if (userWorkoutItem?.planId != fragment.getPlanId()) {
            AlertBottomDialog.Companion.show(
                fm = fragment,
                dialog = PlanChangeDialog(fragment, planItem),
            )
        } else {
            // With day 3 selected and day 5 tapped the numbers differ, so the not-scheduled
            // warning below is shown.
            if (fragment.trainingPlanViewModel.distinctSelectedWorkout.value?.workout?.dayNumber == planItem.workout.dayNumber) {
                TrainingPlanFragment.openStartDayDialog(fragment, planItem)
            } else {
                val dayFormat = WorkoutDayTitleFormatter(fragment)

                // With no selected workout, no dialog is shown at all.
                fragment.trainingPlanViewModel.distinctSelectedWorkout.value?.let { distinctWorkout ->
                    AlertBottomDialog.Companion.show(
                        fm = fragment,
                        dialog = NotScheduledWorkoutDialog(
                            planWorkoutTitle = dayFormat.format(distinctWorkout),
                            workoutTitle = dayFormat.format(planItem),
                            planItem = distinctWorkout,
                            fragment = fragment,
                            dayFormat = dayFormat,
                            ctaItem = planItem
                        )
                    )
                }
            }
        }
    }
}
