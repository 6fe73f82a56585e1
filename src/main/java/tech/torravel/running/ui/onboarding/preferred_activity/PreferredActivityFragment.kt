/*
 * Onboarding step where the user picks walking or running as the preferred activity. Two observers
 * on profileViewModel.userState keep the screen in step with the user. One highlights the stored
 * choice in selectGroup and builds a hint that depends on the user's BMI. The other enables the
 * continue button once any preference exists. Taps in selectGroup are written back through
 * setActivityType, and each new user state reaches both observers again. getExtraParams exposes
 * the chosen preference's key under "preferred_activity".
 */
package tech.torravel.running.ui.onboarding.preferred_activity

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import map.gps.runningforweightloss.runningtracker.R

import app.prefs.setTextColor
import app.tracker.data.profile.ActivityPreference
import app.user.MutableUser
import tech.torravel.running.databinding.FragmentPrefferedActivityBinding
import app.onboarding.ui.BaseOnboardingFragment

class PreferredActivityFragment : BaseOnboardingFragment<FragmentPrefferedActivityBinding>() {

    // The binding's inflate methods are looked up by name
    override fun createBinding(container: ViewGroup?): FragmentPrefferedActivityBinding {
        val inflater = layoutInflater
        val inflated = if (container == null) {
            FragmentPrefferedActivityBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentPrefferedActivityBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as FragmentPrefferedActivityBinding
    }

    override fun getExtraParams(): Map<String, Any?> {
        // The state is cast to MutableUser?, so a missing user or an unset preference puts null
        // into the map.
        val currentUser = profileViewModel.userState.value as MutableUser?
        return mapOf(
            "preferred_activity" to currentUser?.preferActivityType?.key
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers the latest user to this observer when the view's lifecycle becomes
        // active and on every later change while it stays active.
        profileViewModel.userState.observe(viewLifecycleOwner) { user: MutableUser ->
            binding.selectGroup.select(
                when (user.preferActivityType) {
                    ActivityPreference.RUNNING -> binding.running.id
                    ActivityPreference.WALKING -> binding.walking.id
                    else -> -1
                }
            )
            val bmi = user.bmi()
            val bmiString = getString(R.string.preferred_activity_hint_bmi, bmi)
            val type: String
            val description: String
            // The cut-off is inclusive: a BMI of exactly 30 already shows the walking hint, and
            // anything below it shows the running hint.
            if (bmi >= 30) {
                type = getString(R.string.preferred_activity_hint_walking_type)
                description = getString(
                    R.string.preferred_activity_hint_walking_description,
                    bmiString,
                    type
                )
            } else {
                type = getString(R.string.preferred_activity_hint_running_type)
                description = getString(
                    R.string.preferred_activity_hint_running_description,
                    bmiString,
                    type
                )
            }
            // Both inserted values, the formatted BMI text and the activity type, are given the
            // orange colour so they stand out inside the sentence.
            binding.txtHintDescription.text = SpannableString(description).apply {
                setTextColor(requireContext(), bmiString, R.color.orange)
                setTextColor(requireContext(), type, R.color.orange)
            }
        }

        profileViewModel.userState.observe(viewLifecycleOwner, Observer<MutableUser> {
            binding.btnContinue.isEnabled = it.preferActivityType != null
        })

        // Ids other than the two options are ignored. A handled tap updates userState, which makes
        // the first observer call select again with the same id.
        binding.selectGroup.setOnSelectedChangeListener { id: Int ->
            when {
                id == binding.walking.id -> profileViewModel.setActivityType(ActivityPreference.WALKING)
                id == binding.running.id -> profileViewModel.setActivityType(ActivityPreference.RUNNING)
            }
        }
    }
}
