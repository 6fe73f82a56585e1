/*
 * A radio list of every FitnessLevel in declaration order, so a new constant appears without
 * changes here. Items are titled by labelRes, the user's fitnessLevel marks the current one, and a
 * pick goes to setFitnessLevel.
 */
package app.settings.training

import app.tracker.data.profile.FitnessLevel
import app.user.User
import map.gps.runningforweightloss.runningtracker.R

/** Training settings: the fitness level, one of [FitnessLevel] (training_settings_to_fitness_level). */
class FitnessLevelSettingsFragment : RadioSettingsFragment<FitnessLevel>() {
    override fun getTitleRes() = R.string.training_settings_fitness_level

    override fun getItems() = FitnessLevel.values().toList()

    override fun getItemTitle(item: FitnessLevel) = item.labelRes

    override fun getSelectedItem(user: User): FitnessLevel? = user.fitnessLevel

    override fun onItemSelected(item: FitnessLevel) = viewModel.setFitnessLevel(item)
}
