/*
 * A checkbox list of every ProblemZone, titled by labelRes and checked from the user's
 * targetZones. Toggles go to updateZones with the zone and a function that returns the new checked
 * state.
 */
package app.settings.training

import app.tracker.data.profile.ProblemZone
import app.user.User
import map.gps.runningforweightloss.runningtracker.R

/** Training settings: the problem zones, any of [ProblemZone] (training_settings_to_problem_zones). */
class ProblemZonesSettingsFragment : CheckboxSettingsFragment<ProblemZone>() {

    // The same graph-scoped instance the base screen reads the user from.
    private val viewModel: TrainingSettingsViewModel by lazy(
        CheckboxViewModelLazy(this, R.id.training_settings_graph, null, null)
    )

    override fun getTitleRes() = R.string.training_settings_problem_zones

    override fun getItems() = ProblemZone.values().toList()

    override fun getItemTitle(item: ProblemZone) = item.labelRes

    /**
     * Returns targetZones as it is, null included.
     */
    override fun getSelectedItems(user: User): Collection<ProblemZone>? = user.targetZones

    // A checked box adds the zone, an unchecked one removes it.
    override fun setItemChecked(item: ProblemZone, checked: Boolean) = viewModel.updateZones(item) { checked }
}
