/*
 * Shows the training settings screen, where the user's goal, fitness level, problem zones,
 * preferred activity and daily calorie goal are displayed and edited. Tapping any of the first
 * four rows logs a click and opens its own sub-screen. Those sub-screens share one view model
 * scoped to the training settings navigation graph, so every edit lands in the same user state.
 * The observer on editedUser refreshes all row texts. The calorie row writes its number straight
 * into userState and is validated against 0..2000. When leaving, the edited values are sent to
 * analytics as user properties.
 */
package tech.torravel.running.ui.settings.training_settings

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsManager
import app.auth2.navigateSafe
import app.tracker.data.profile.ProblemZone
import app.ui.binding.TrainingSettingsBinding
import app.ui.editprofile.BaseEditProfileFragment
import app.settings.training.GoalSyncParams
import app.prefs.setTextColor
import app.ui.editprofile.copy
import tech.torravel.running.ui.settings.base_edit_profile.view.isErrorShown
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

internal class TrainingSettingsFragment : BaseEditProfileFragment<TrainingSettingsBinding>() {

    override fun getTitleRes(): Int =
        R.string.settings_training_settings

    // Shared with the other screens of the training settings navigation graph
    override fun getViewModel(): GoalSyncParams = trainingViewModel
    /**
     * Lazy because the nav controller is only reachable once the fragment is attached. The
     * instance is owned by the graph's back stack entry, so it outlives this fragment while the
     * graph stays on the stack.
     */
    private val trainingViewModel: GoalSyncParams by lazy {
        val navGraphOwner = findNavController().getViewModelStoreOwner(R.id.training_settings_graph)

        getKoin().getViewModel<GoalSyncParams>(navGraphOwner)
    }

    val analytics: AnalyticsManager by inject()

    /**
     * Lazy because requireContext needs an attached fragment. The "0" and "2000" in the message
     * match the range the calorie validator accepts.
     */
    private val errorText by lazy {
        val text = getString(R.string.training_settings_daily_calories_goal_validation_error, "0", "2000")
        val spannable = SpannableString(text)
        spannable.setTextColor(requireContext(), text, R.color.red)
        spannable
    }

    private fun trackClick(field: String) {
        analytics.logEvent("training_settings__any__click", "field" to field)
    }

    /**
     * Without a container it calls the one-argument inflate. With a container it calls the
     * three-argument inflate with attachToParent false, so the container supplies layout params
     * but the root view is not added to it here.
     */
    override fun createBinding(container: ViewGroup?): TrainingSettingsBinding {
        val inflater = layoutInflater
        val inflated = if (container == null) {
            TrainingSettingsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            TrainingSettingsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as TrainingSettingsBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent("training_settings__screen__load")

        binding.goal.setOnClickListener {
            trackClick("goal")
            findNavController().navigateSafe(R.id.training_settings_to_goal)
        }
        binding.fitnessLevel.setOnClickListener {
            trackClick("fitness_level")
            findNavController().navigateSafe(R.id.training_settings_to_fitness_level)
        }
        binding.problemZones.setOnClickListener {
            trackClick("problem_zones")
            findNavController().navigateSafe(R.id.training_settings_to_problem_zones)
        }
        binding.preferredActivity.setOnClickListener {
            trackClick("preferred_activity")
            findNavController().navigateSafe(R.id.training_settings_to_preferred_activity)
        }
        // Only logs a click. The value is typed into the row itself, so there is no navigation.
        binding.dailyCaloriesGoal.setOnClickListener { trackClick("calorie_goal") }

        viewModel.editedUser.observe(viewLifecycleOwner) { user ->
            binding.goal.setValue(user.goal?.let { getString(it.labelRes) })
            binding.fitnessLevel.setValue(user.fitnessLevel?.let { getString(it.labelRes) })
            binding.problemZones.setValue(user.targetZones?.joinToString { getString(it.labelRes) })
            binding.preferredActivity.setValue(user.preferActivityType?.let { getString(it.titleRes) })
            binding.dailyCaloriesGoal.setValue(user.caloriesGoal?.toString())
        }

        // Text that does not parse, such as an empty field, becomes null and clears the goal. The
        // value is written only when it differs from the current one, so unchanged text does not
        // post a new user.
        binding.dailyCaloriesGoal.setListener { text ->
            val viewModel = viewModel
            val caloriesGoal = text.toString().toIntOrNull()
            if (caloriesGoal != viewModel.userState.value?.caloriesGoal) {
                viewModel.userState.value = viewModel.userState.value?.copy(caloriesGoal = caloriesGoal)
            }
        }
        binding.dailyCaloriesGoal.setErrorValidator { text ->
            val calorie = text.toString().toIntOrNull()

            // For example, "2500" or an empty field both return errorText, while "1800" returns
            // null and no error is shown.
            if (calorie != null && calorie in 0..2000) {
                null
            } else {
                errorText
            }
        }
    }

    override fun shouldHandleBack(): Boolean {
        analytics.logEvent("training_settings__save__click")
        // While the calorie error is visible, this returns false and records no user properties.
        if (binding.dailyCaloriesGoal.isErrorShown) {
            return false
        }

        viewModel.userState.value?.let { user ->
            val previousCaloriesGoal = viewModel.userLiveData.value?.caloriesGoal ?: 0

            analytics.setUserProperties(
                "goal" to user.goal?.key,
                "fitness_level" to user.fitnessLevel?.key,
                "preferred_activity" to user.preferActivityType?.key,
                "calorie_goal" to user.caloriesGoal,
                "target_zones_type" to user.targetZones?.map { it.key },
                "calorie_goal_delta" to user.caloriesGoal?.minus(previousCaloriesGoal)
            )
        }

        return true
    }

    override fun isValid(): Boolean {
        // Logs its event, then leaves the validity decision to the base class.
        analytics.logEvent("training_settings__back__click")

        return super.isValid()
    }
}
