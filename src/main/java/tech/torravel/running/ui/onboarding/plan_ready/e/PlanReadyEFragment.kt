/*
 * Hosts one of two child screens in R.id.container, chosen once from the goal in the user state
 * held by profileViewModel when the view is first created. The view binding is built by calling
 * the generated inflate methods through reflection. The choice is not revisited if the goal
 * changes later.
 */
package tech.torravel.running.ui.onboarding.plan_ready.e

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import map.gps.runningforweightloss.runningtracker.R
import app.tracker.data.profile.WorkoutGoal
import tech.torravel.running.databinding.FragmentPlanReadyEBinding
import app.onboarding.ui.BaseOnboardingFragment
import tech.torravel.running.ui.onboarding.plan_ready.d.PlanReadyDFragment
import app.sizing.factory.PlanReadyFragment

class PlanReadyEFragment : BaseOnboardingFragment<FragmentPlanReadyEBinding>() {

    // Insets are not applied on this screen
    override fun applyPadding(bottom: Int, left: Int, right: Int, top: Int) = Unit

    // The binding's inflate methods are looked up by name
    override fun createBinding(container: ViewGroup?): FragmentPlanReadyEBinding {
        val inflater = layoutInflater
        // Without a container, the one-argument inflate is used; otherwise the container supplies
        // layout params and false leaves attaching the root to the fragment manager.
        val inflated = if (container == null) {
            FragmentPlanReadyEBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentPlanReadyEBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as FragmentPlanReadyEBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the earlier child, so adding only when
        // there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) childFragmentManager.commit {
            add(
                R.id.container,
                if (profileViewModel.userState.value?.goal?.key == WorkoutGoal.LOSE_WEIGHT.key) {
                    PlanReadyFragment()
                } else {
                    PlanReadyDFragment()
                }
            )
        }
    }
}
