/*
 * Maps the repository's onboarding flow and returns it, or returns the mapped default flow when it
 * has no interactive screen or no UnlockStep screen.
 */
package app.domain.interactor.testania

import app.core.task.SuspendTask
import app.data.repository.TestaniaRepository
import app.mapper.ScreenListMapper
import app.onboarding2.UnlockStep
import app.tracker.data.TestaniaFlow

class GetInAppPaymentFlowInteractor(
    private val dataRepository: TestaniaRepository,
    private val flowMapper: ScreenListMapper
) : SuspendTask<TestaniaFlow>() {
    override suspend fun execute(): TestaniaFlow {
        val flow = flowMapper.map(dataRepository.getOnBoardingFlow())

        // A null data list also counts as having no UnlockStep, so it triggers the fallback.
        if (!flow.hasInteractiveScreen() || flow.data?.map { it.screen }
                ?.firstOrNull { it is UnlockStep } == null)
            return flowMapper.map(dataRepository.createDefaultFlow())

        return flow
    }
}
