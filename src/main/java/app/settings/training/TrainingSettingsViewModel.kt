/*
 * Reports only the training fields the user changed. collectChanges compares the loaded user in
 * userLiveData with editedUser and fills the map the base view model passes in, using the sign-up
 * key names. Enum-like values are sent by their key, and problem zones as a list of keys.
 */
package app.settings.training

import app.domain.interactor.user.GetMutableUserInteractor
import app.domain.interactor.user.UpdateUserInteractor
import app.training.sync.WorkManagerHolder
import app.ui.editprofile.BaseEditProfileViewModel

/** The name TrainingSettingsFragment gives its view model. */
typealias GoalSyncParams = TrainingSettingsViewModel

/**
 * Training settings (goal, fitness level, problem zones, preferred activity, daily calories goal),
 * shared by the screens of training_settings_graph.
 */
class TrainingSettingsViewModel(
    updateUserInteractor: UpdateUserInteractor,
    getMutableUserInteractor: GetMutableUserInteractor,
    workManagerHolder: WorkManagerHolder,
) : BaseEditProfileViewModel(updateUserInteractor, getMutableUserInteractor, workManagerHolder) {

    /** Sends the training fields that differ between the saved and the edited user, under the keys of sign-up. */
    override fun HashMap<String, Any>.collectChanges() {
        // With no loaded user, old is null, so every non-null edited field counts as changed and
        // is sent.
        val old = userLiveData.value
        // Without an edited user nothing is added, and the map stays as the caller built it.
        val new = editedUser.value ?: return
        // A field changed to null fails the let and puts nothing, so clearing a value is never
        // sent. For example, an equal goal with caloriesGoal going from 1800 to 2000 yields only
        // "calories_goal" mapped to 2000.
        if (old?.goal != new.goal) new.goal?.let { put("goal", it.key) }
        if (old?.fitnessLevel != new.fitnessLevel) new.fitnessLevel?.let { put("fitness_level", it.key) }
        // Sets compare by content, so reordering zones is no change; a real change sends all
        // current zones, not only the added ones.
        if (old?.targetZones != new.targetZones) new.targetZones?.let { zones -> put("problem_zones", zones.map { it.key }) }
        if (old?.preferActivityType != new.preferActivityType) new.preferActivityType?.let { put("prefer_activity_type", it.key) }
        if (old?.caloriesGoal != new.caloriesGoal) new.caloriesGoal?.let { put("calories_goal", it) }
    }
}
