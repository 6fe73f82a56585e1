/*
 * Onboarding screen where the user picks target body zones. It adds a zone view built by a
 * provider injected with isMale(), and mirrors the profile view model's selected zones onto every
 * view of each zone. Taps on a zone label go to the view model, whose new state flows back through
 * the observer. The continue button is enabled only while at least one zone is selected.
 */
package tech.torravel.running.ui.onboarding.target_zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.onboarding.ui.BaseOnboardingFragment
import app.onboarding.ui.NotInZoneFilter
import app.zone.view.TargetZoneViewProvider
import app.tracker.data.profile.ProblemZone
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.lifecycleScope
import org.koin.core.parameter.parametersOf
import app.ui.binding.TargetZonesBinding as FragmentTargetZonesBinding

class TargetZonesFragment : BaseOnboardingFragment<FragmentTargetZonesBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin's inject is lazy, so isMale() is read on first use, inside onViewCreated.
     */
    private val zoneBinder by lifecycleScope.inject<TargetZoneViewProvider> { parametersOf(isMale()) }

    override fun createBinding(container: ViewGroup?): FragmentTargetZonesBinding =
        if (container == null) {
            FragmentTargetZonesBinding.inflate(layoutInflater)
        } else {
            // Inflates against the container without attaching it.
            FragmentTargetZonesBinding.inflate(layoutInflater, container, false)
        }

    override fun getExtraParams(): Map<String, Any?> = mapOf(
        "target_zones_type" to getProfileViewModel().userState.value?.targetZones
            ?.map { it.key },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getProfileViewModel().userState.observe(viewLifecycleOwner) { user ->
            val zoneSet = user.targetZones ?: emptySet()
            val zones = zoneSet.toList()

            binding.btnContinue.isEnabled = zones.isNotEmpty()

            // Every zone is set on each emission, so deselected zones are cleared too.
            ProblemZone.values().forEach { zone ->
                val selected = zones.contains(zone)
                zoneBinder.getZoneViews(zone).forEach {
                    it.isSelected = selected
                }
            }
        }
        binding.container.addView(zoneBinder.createView(binding.container))

        ProblemZone.values().forEach { zone ->
            zoneBinder.getZoneLabel(zone).setOnClickListener {
                // The view model decides how the selection changes, given the tapped zone and this
                // predicate.
                getProfileViewModel().updateZones(
                    zone,
                    { NotInZoneFilter(zone).invoke(it) as Boolean },
                )
            }
        }
    }
}
