/*
 * Maps the repository's onboarding flow into a TestaniaFlow with no checks or fallback, unlike the
 * in-app payment interactor in this package.
 */
package app.domain.interactor.testania

import app.core.task.SuspendTask
import app.data.repository.TestaniaRepository
import app.mapper.ScreenListMapper
import app.tracker.data.TestaniaFlow

class GetOnBoardingFlowInteractor(
    private val testaniaRepository: TestaniaRepository,
    private val flowMapper: ScreenListMapper
) : SuspendTask<TestaniaFlow>() {
    override suspend fun execute(): TestaniaFlow = flowMapper.map(testaniaRepository.getOnBoardingFlow())
}
