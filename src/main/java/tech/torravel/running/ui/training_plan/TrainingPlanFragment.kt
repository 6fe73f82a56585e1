/*
 * Shows the workouts of one training plan as a list and lets the user pick a day and start it. The
 * plan id and name come from the arguments built by createArguments, and the id is passed to the
 * WorkoutsViewModel as a parameter. The view model's list and selection LiveData fill the adapter,
 * set the start button's label and click listener, and scroll the list to the selected item.
 * Adapter clicks feed back into clickedWorkoutInput. openStartDayDialog switches the user's plan
 * if it differs, then starts the pedometer service with a workout action.
 */
package tech.torravel.running.ui.training_plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsManager
import app.ui.binding2.BaseInsetsFragment
import app.prefs.setSpaces
import app.auth2.setUpToolbar
import app.modules.extensions.startPedometerService
import app.ui.binding.TrainingPlanBinding
import app.plan.TrainingPlan
import app.filter.MainViewModel
import app.trainingplan.ui.SelectTrainingPlanContinuation
import app.trainingplan.ui.StartDayClickListener
import app.trainingplan.ui.StartWorkoutAction
import app.trainingplan.ui.WorkoutsViewModel
import app.ui.workoutselect.item.WorkoutItem
import app.ui.workoutselect.item.WorkoutListAdapter
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.base.launch

class TrainingPlanFragment : BaseInsetsFragment<TrainingPlanBinding>() {

    /**
     * The view model is keyed by planId, so reading this first reads the fragment arguments;
     * requireArguments throws if none were set.
     */
    val trainingPlanViewModel: WorkoutsViewModel by viewModel {
        parametersOf(planId)
    }

    private val analytics: AnalyticsManager by inject()

    val planId: Int by lazy {
        // getInt returns 0 when the key is absent.
        requireArguments().getInt("plan_id")
    }

    private val planName: String? by lazy {
        requireArguments().getString("plan_name")
    }

    val sharedViewModel: MainViewModel by sharedViewModel()

    /**
     * Throws if _binding is null, so this is only usable while a binding exists.
     */
    private val binding get() = _binding!! as TrainingPlanBinding

    // The binding's inflate methods are looked up reflectively by name
    override fun createBinding(group: ViewGroup?) = when (group) {
        // With no parent, the one-argument inflate is used. Otherwise the three-argument form gets
        // attachToRoot false, so the parent is not attached to here.
        null -> TrainingPlanBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        else -> TrainingPlanBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, group, false)
    } as TrainingPlanBinding

    /**
     * Only the top inset goes to the app bar and only the bottom inset to the start-day container.
     * The left and right insets are ignored, and the existing padding on other sides is kept.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        with(binding.appBar.root) {
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
        }
        with(binding.layoutBtnStartDay) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
        // This is posted so it runs after layout, when the container's height is measured. The
        // list's bottom padding then equals that height.
        binding.layoutBtnStartDay.post {
            with(binding.recyclerView) {
                val newPadding = binding.layoutBtnStartDay.height
                setPadding(paddingLeft, paddingTop, paddingRight, newPadding)
            }
        }
    }

    private val adapter = WorkoutListAdapter { item ->
        analytics.trackEventWithParams("selected_plan__day__click",
            "plan_name" to planName,
            "plan_id" to planId,
            "day" to item.dayNumber
        )
        // The value is set only when a different item is clicked, so re-clicking the selected day
        // does not emit again.
        if (trainingPlanViewModel.clickedWorkoutInput.value != item) {
            trainingPlanViewModel.clickedWorkoutInput.value = item
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEventWithParams("selected_plan__screen__load",
            "plan_name" to planName,
            "plan_id" to planId)
        with(binding) {
            setUpToolbar(
                appBar.toolbar,
                title =
                    when (planId) {
                        // Several ids share one title. Any unlisted id falls back to the plan_name
                        // argument, or to an empty string if that is missing.
                        1, 5, 7 -> getString(R.string.training_plan_name_running_for_weight_loss)
                        2 -> getString(R.string.training_plan_name_run_5k)
                        3, 6, 8 -> getString(R.string.training_plan_name_run_10k)
                        9 -> getString(R.string.training_plan_name_endurance_walking)
                        10 -> getString(R.string.training_plan_name_fat_burning)
                        11 -> getString(R.string.training_plan_name_get_fit)
                        else -> planName.orEmpty()
                    }
            )
            with(recyclerView) {
                adapter = this@TrainingPlanFragment.adapter
                setHasFixedSize(true)
                setSpaces(R.dimen.space_12)
            }
            // Day 1 is shown until selectedItem emits a non-null item.
            btnStartDay.text = getString(R.string.plans_start_day, 1)
        }
        trainingPlanViewModel.apply {
            itemsWithSelection.observe(viewLifecycleOwner) { training ->
                adapter.submitList(training)
            }
            // A null selection leaves the previous label and click listener in place.
            selectedItem.observe(viewLifecycleOwner) { item ->
                if (item != null) {
                    with(binding.btnStartDay) {
                        text = getString(R.string.plans_start_day, item.dayNumber)
                        setOnClickListener(StartDayClickListener(this@TrainingPlanFragment, item))
                    }
                }
            }
            // Scrolls the list so that the selected workout is at the top
            distinctSelectedWorkout
                .observe(viewLifecycleOwner) { selected ->
                    val selectedItem = selectedItem.value ?: return@observe
                    // Emissions that don't match the current selectedItem are ignored.
                    if (selectedItem.workout.id != selected.workout.id) return@observe
                    val position =
                        itemsWithSelection.value?.indexOfFirst { item -> item.workout.id == selected.workout.id }
                    // An item after the first, for example at position 3, gets an offset of minus
                    // the top padding. Position 0 gets an offset of 0.
                    val itemOffset = if (position != null && position > 0) -binding.recyclerView.paddingTop else 0
                    val layoutManager = binding.recyclerView.layoutManager
                    if (position != null && layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(position, itemOffset)
                    }
                }
        }
    }

    override fun isValid(): Boolean {
        analytics.trackEvent("selected_plan__back__click")
        // Only logs the back click, then always returns false.
        return false
    }

    companion object {
        fun openStartDayDialog(
            fragment: TrainingPlanFragment,
            item: WorkoutItem
        ) = with(fragment) {
            // If there is no user or the user's plan differs from this planId, plan selection is
            // launched. It is not awaited, and the pedometer service is started in either case.
            val userPlanId = sharedViewModel.userLiveData.value?.planId
            if (userPlanId == null || userPlanId != planId) {
                trainingPlanViewModel.launch(block = SelectTrainingPlanContinuation(trainingPlanViewModel))
            }
            startPedometerService(
                requireActivity(),
                action = StartWorkoutAction(this, item)
            )
        }

        /**
         * These keys must match the ones read by planId and planName.
         */
        fun createArguments(trainingPlan: TrainingPlan) = bundleOf(
            "plan_id" to trainingPlan.id,
            "plan_name" to trainingPlan.name
        )
    }
}
