/*
 * A radio list of every ActivityPreference in declaration order, titled by titleRes rather than
 * labelRes. The user's preferActivityType marks the current one, and a pick goes to
 * setActivityType.
 */
package app.settings.training

import app.tracker.data.profile.ActivityPreference
import app.user.User
import map.gps.runningforweightloss.runningtracker.R

/**
 * Training settings: the preferred activity, one of [ActivityPreference]
 * (training_settings_to_preferred_activity).
 */
class PreferredActivitySettingsFragment : RadioSettingsFragment<ActivityPreference>() {
    override fun getTitleRes() = R.string.training_settings_preferred_activity

    override fun getItems() = ActivityPreference.values().toList()

    override fun getItemTitle(item: ActivityPreference) = item.titleRes

    override fun getSelectedItem(user: User): ActivityPreference? = user.preferActivityType

    override fun onItemSelected(item: ActivityPreference) = viewModel.setActivityType(item)
}
