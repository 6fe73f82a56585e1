/*
 * Turns a plan item into its day heading by filling the workout_day_position string with the
 * item's dayNumber.
 */
package app.trainingplan.ui

import androidx.fragment.app.Fragment
import app.ui.workoutselect.item.WorkoutItem
import map.gps.runningforweightloss.runningtracker.R

/** The title of a plan day, "Day N". */
class WorkoutDayTitleFormatter(private val fragment: Fragment) {

    fun format(item: WorkoutItem): String =
        fragment.getString(R.string.workout_day_position, item.dayNumber)
}
