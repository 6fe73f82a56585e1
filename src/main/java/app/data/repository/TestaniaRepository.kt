/*
 * Supplies the onboarding screen flow. It fetches one from the flow service and keeps it only if
 * every screen identifier maps to a known onboarding or unlock step, and every unlock step lists
 * exactly as many products as its group expects. Otherwise it builds a fixed default flow.
 */
package app.data.repository

import app.api.model.ScreenDataApiModel
import app.api.model.TestaniaFlowApiModel
import app.debug.coroutines.DebugPreferences
import app.network.api.FlowApi
import app.network.api.getFlow
import app.onboarding2.OnboardingStep
import app.onboarding2.UnlockStep

class TestaniaRepository(
    private val testaniaService: FlowApi,
    private val debugPrefManager: DebugPreferences
) {

    suspend fun getOnBoardingFlow(): TestaniaFlowApiModel {

        // Any failure while loading or checking the remote flow falls back to the default flow
        return kotlin.runCatching {
            testaniaService.getFlow()
                .let {
                    if (it.isValid()) it else null
                }
        }
            .getOrNull() ?: createDefaultFlow()
    }

    private fun TestaniaFlowApiModel.isValid(): Boolean {
        // An absent or empty screen list is invalid, so the default flow is used instead.
        if (data.isNullOrEmpty()) {
            return false
        }
        data.forEach {
            // Identifiers are looked up in OnboardingStep first, then in UnlockStep; one unknown
            // identifier rejects the whole flow.
            val step = (OnboardingStep.Companion).findByKey(it.identifier) ?: (UnlockStep.Companion).findByKey(it.identifier) ?: return false
            // A missing product list gives a null size, which never equals the group, so that
            // unlock step fails too.
            if (step is UnlockStep && it.products?.size != step.group) return false
        }
        return true
    }

    /**
     * Public, so callers can build the default flow directly; its last screen is an unlock step
     * carrying three products.
     */
    fun createDefaultFlow() =
        TestaniaFlowApiModel(
            "Default_Client",
            listOf(
                ScreenDataApiModel(OnboardingStep.GENDER_A.key),
                ScreenDataApiModel(OnboardingStep.GOALS_A.key),
                ScreenDataApiModel(OnboardingStep.ACTUAL_BODY_TYPE_A.key),
                ScreenDataApiModel(OnboardingStep.TARGET_BODY_TYPE_A.key),
                ScreenDataApiModel(OnboardingStep.TARGET_ZONES.key),
                ScreenDataApiModel(OnboardingStep.FITNESS_LEVEL.key),
                ScreenDataApiModel(OnboardingStep.FITNESS_LEVEL_A_Q1.key),
                ScreenDataApiModel(OnboardingStep.FITNESS_LEVEL_A_Q2.key),
                ScreenDataApiModel(OnboardingStep.FITNESS_LEVEL_A_Q3.key),
                ScreenDataApiModel(OnboardingStep.TARGET_WEIGHT.key),
                ScreenDataApiModel(OnboardingStep.WEIGHT.key),
                ScreenDataApiModel(OnboardingStep.HEIGHT.key),
                ScreenDataApiModel(OnboardingStep.AGE.key),
                ScreenDataApiModel(OnboardingStep.PREFERRED_ACTIVITY.key),
                ScreenDataApiModel(OnboardingStep.CREATING_A.key),
                ScreenDataApiModel(OnboardingStep.PLAN_D.key),
                ScreenDataApiModel(UnlockStep.UNLOCK_C22.key, products = listOf("run.android.1.week.3.49", "run.android.year.26.99", "run.android.month.8.59")),
            )
        )
}
