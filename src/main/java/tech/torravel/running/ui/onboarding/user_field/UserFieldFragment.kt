/*
 * Onboarding screen that edits one user metric (weight, height, age or target weight), picked from
 * the current onboarding step. A field binding, built from that metric and the shared profile view
 * model, drives the text input. Its error flow enables the continue button and shows the error
 * text. The profile's user state drives the unit tabs, which are built once and then silently
 * reselected to the user's units on each change. A tab the user actually picks asks the profile
 * view model to convert units.
 */
package tech.torravel.running.ui.onboarding.user_field

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.auth2.calculateAge
import app.lazy.inject.dimenPx
import app.prefs.showKeyboard
import app.onboarding.ui.BaseOnboardingFragment
import tech.apps.running.databinding.FragmentObUserFieldBinding
import app.onboarding2.OnboardingStep
import app.units2.MetricType
import app.units2.Units
import app.form.field.FieldBinding

class UserFieldFragment : BaseOnboardingFragment<FragmentObUserFieldBinding>() {

    /**
     * Resolved on first access; any onboarding step other than these four throws
     * IllegalStateException.
     */
    val fieldType: MetricType by lazy {
        when (flow) {
            OnboardingStep.WEIGHT -> MetricType.WEIGHT
            OnboardingStep.HEIGHT -> MetricType.HEIGHT
            OnboardingStep.AGE -> MetricType.AGE
            OnboardingStep.TARGET_WEIGHT -> MetricType.TARGET_WEIGHT
            else -> error("Wrong screen")
        }
    }

    /**
     * Koin resolves this lazily on first use, passing the metric first and the profile view model
     * second.
     */
    val viewModel: FieldBinding by inject {
        parametersOf(
            fieldType,
            profileViewModel,
        )
    }

    /**
     * Gives a single-entry map keyed by the metric's name. The value is null while the user state
     * holds no user; for AGE with a user it is "age" to calculateAge().
     */
    override fun getExtraParams(): Map<String, Any?> {
        val user = profileViewModel.userState.value

        val pair = when (fieldType) {
            MetricType.AGE -> {
                val age = user?.run { calculateAge() }
                "age" to age
            }

            MetricType.HEIGHT -> {
                val height = user?.run { heightCm() }
                "height" to height
            }

            MetricType.WEIGHT -> {
                val weight = user?.run { weightKg() }
                "weight" to weight
            }

            MetricType.TARGET_WEIGHT -> {
                val targetWeight = user?.run { getRoundedTargetWeight() }
                "target_weight" to targetWeight
            }
        }
        return mapOf(pair)
    }

    /**
     * With a parent the layout is inflated against it without attaching, so its layout params
     * resolve but the caller attaches it.
     */
    override fun createBinding(parent: ViewGroup?): FragmentObUserFieldBinding {
        return if (parent == null) {
            FragmentObUserFieldBinding.inflate(layoutInflater)
        } else {
            FragmentObUserFieldBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so tab events are handled only while the screen is started.
        binding.tabLayoutUnits.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onStart() {
        super.onStart()
        binding.tabLayoutUnits.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleRes = when (fieldType) {
            MetricType.HEIGHT -> R.string.user_field_height_title
            MetricType.WEIGHT -> R.string.user_field_weight_title
            MetricType.TARGET_WEIGHT -> R.string.user_field_target_weight_title
            MetricType.AGE -> R.string.user_field_age_title

        }
        binding.txtTitle.setText(titleRes)

        viewModel.bindToInput(viewLifecycleOwner, binding.editCurrentValue)
        // The validation error string goes to setSecondaryValue, and a dimension already converted
        // to pixels goes to setPrimaryValue.
        viewModel.setSecondaryValue(R.string.user_field_validation_error)
        viewModel.setPrimaryValue(requireContext().dimenPx(R.dimen.space_28))
        val errors = viewModel.errors
        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            errors.collect { error ->
                binding.btnContinue.isEnabled = error == null
                // Continue is disabled on any error, but the text shows only once a value exists,
                // so an empty field stays quiet.
                if (error != null && viewModel.hasValue()) {
                    binding.txtError.apply {
                        setText(error)
                        isVisible = true
                    }
                } else {
                    binding.txtError.isVisible = false
                }
            }
        }
        profileViewModel.userState.observe(viewLifecycleOwner) { user ->
            val units = viewModel.units
            // isInvisible keeps the units row's space in the layout when the metric has no units.
            binding.layoutUnits.isInvisible = units == null
            binding.tabLayoutUnits.removeOnTabSelectedListener(tabSelectedListener)
            // The tabs are added once; every later user change (each typed value) only reselects.
            if (units != null && binding.tabLayoutUnits.tabCount == 0) {
                binding.tabLayoutUnits.apply {
                    val imperialTab = newTab().apply {
                        setText(units.imperial)
                        tag = Units.IMPERIAL
                    }
                    val metricTab = newTab().apply {
                        setText(units.metric)
                        tag = Units.METRIC
                    }
                    // Because tabCount is 0 only for the first add, imperial starts selected and
                    // metric does not.
                    addTab(imperialTab, tabCount == 0)
                    addTab(metricTab, tabCount == 0)
                }
            }
            val selectedUnits = user.units
            binding.tabLayoutUnits.apply {
                // Selecting the user's units here must not be reported back as a user choice
                removeOnTabSelectedListener(tabSelectedListener)
                val tabCount = tabCount
                // The range includes tabCount, where getTabAt gives null. A tab is selected only
                // when its tag equals the user's units.
                for (position in 0..tabCount) {
                    val tab = getTabAt(position)
                    if (tab?.tag == selectedUnits) {
                        tab?.select()
                    }
                }
                // Re-adding after the reselection means only later user taps reach the listener.
                addOnTabSelectedListener(tabSelectedListener)
            }
        }

        binding.foregroundCurrentValue.setOnClickListener { showKeyboard(binding.editCurrentValue) }

        showKeyboard(binding.editCurrentValue)

        // Done presses continue only when it is enabled and consumes the action either way. Other
        // actions return false so they keep their default handling.
        binding.editCurrentValue.setOnEditorActionListener { _, actionId, _ ->
            val consumed = when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (binding.btnContinue.isEnabled) {
                        binding.btnContinue.callOnClick()
                    }
                    true
                }

                else -> false
            }
            consumed
        }
    }

    /**
     * On selection, the tab's Units tag is compared with the user's current units, and conversion
     * runs only when they differ. For example, a METRIC user tapping the imperial tab triggers
     * convertUnits(IMPERIAL); reselection does nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val selectedUnits = profileViewModel.userState.value?.units
            val tabUnits = tab.tag as Units
            if (selectedUnits != tabUnits) {
                profileViewModel.convertUnits(tabUnits)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

}
