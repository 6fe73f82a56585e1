/*
 * Small helpers for the plan screen: showing an alert from a builder function, reading the plan
 * id, and turning a stored 0-based position into a day number, so position 0 is day 1.
 */
package app.trainingplan.ui

import androidx.fragment.app.Fragment
import app.ui.dialog.AlertBottomDialog
import app.workout.model.WorkoutExternal
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

/** Shows the alert configured by [dialog] from [fm]. */
fun AlertBottomDialog.Companion.show(fm: Fragment, dialog: Function1<AlertBottomDialog.Builder, Any?>) =
    show(fm) { dialog.invoke(this) }

/**
 * Gives callers a function form of the fragment's planId property.
 */
fun TrainingPlanFragment.getPlanId(): Int = planId

/** The 1-based day of the workout in its plan (as WorkoutItem.getDayNumber). */
val WorkoutExternal.dayNumber: Int
    get() = position + 1
