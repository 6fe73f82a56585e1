/*
 * Shows the list of training plans. The fragment inflates its binding and pads the app bar by the
 * top inset. It then sets up the toolbar and a RecyclerView, and fills that list from the view
 * model's planItems LiveData, observed on the view lifecycle. Tapping a plan logs an analytics
 * event and opens the plan screen with that plan as arguments. The adapter is a field that
 * outlives each view, so it is detached in onDestroyView.
 */
package app.trainingplan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsManager
import app.prefs.setSpaces
import app.ui.binding2.BaseInsetsFragment
import app.auth2.navigateSafe
import app.auth2.setUpToolbar
import app.ui.binding.TrainingPlanListBinding
import app.trainingplan.holder.TrainingPlanAdapter
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

class TrainingPlanListFragment : BaseInsetsFragment<TrainingPlanListBinding>() {
    private val trainingPlanViewModel: TrainingPlansViewModel by viewModel()

    private val analytics: AnalyticsManager by inject()

    /**
     * The click handler runs only while rows are on screen, so findNavController can resolve from
     * the view. plan_progress is the number of completed workouts, e.g. 3 of 10 done sends 3.
     */
    private val adapter = TrainingPlanAdapter { item ->
        analytics.trackEventWithParams(
            "training_plan__any_plan__click",
            "plan_name" to item.trainingPlan.name,
            "plan_id" to item.trainingPlan.id,
            "plan_progress" to item.workouts.count { it.isCompleted },
        )
        findNavController().navigateSafe(
            R.id.action_bottom_navigation_to_training_plan,
            TrainingPlanFragment.newArgs(item.trainingPlan)
        )
    }

    // The base fragment holds the inflated binding untyped.
    private val binding: TrainingPlanListBinding
        get() = _binding!! as TrainingPlanListBinding

    /**
     * With a container, the view is inflated against it for layout params but not attached,
     * because the fragment framework attaches it itself.
     */
    override fun createBinding(container: ViewGroup?): TrainingPlanListBinding {
        if (container == null) {
            return TrainingPlanListBinding.inflate(layoutInflater)
        }
        return TrainingPlanListBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Only the top inset is used, so the toolbar sits below the status bar; the other sides are
     * ignored.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        with(binding) {
            appBar.root.updatePadding(top = top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.trackEventAlias("training_plan__screen__load")

        setUpToolbar(binding.appBar.toolbar, R.string.plans_title, null)
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.setSpaces(R.dimen.space_12)
            recyclerView.adapter = adapter
        }

        // Observing on viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a duplicate.
        trainingPlanViewModel.planItems.observe(viewLifecycleOwner) { plans ->
            adapter.submitList(plans)
        }

    }

    override fun onDestroyView() {
        // The RecyclerView registers itself on the adapter, so clearing it lets the
        // fragment-scoped adapter drop the destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object
}
