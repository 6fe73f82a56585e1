/*
 * A radio list of every WorkoutGoal in declaration order, titled by labelRes; the user's goal
 * marks the current one and a pick goes to setGoal.
 */
package app.settings.training

import app.tracker.data.profile.WorkoutGoal
import app.user.User
import map.gps.runningforweightloss.runningtracker.R

/** Training settings: the goal, one of [WorkoutGoal] (training_settings_to_goal). */
class GoalSettingsFragment : RadioSettingsFragment<WorkoutGoal>() {
    override fun getTitleRes() = R.string.training_settings_goal

    override fun getItems() = WorkoutGoal.values().toList()

    override fun getItemTitle(item: WorkoutGoal) = item.labelRes

    override fun getSelectedItem(user: User): WorkoutGoal? = user.goal

    override fun onItemSelected(item: WorkoutGoal) = viewModel.setGoal(item)
}
