/*
 * Selects the view model's plan by running its select-plan interactor on that interactor's own
 * dispatcher, and wraps the call as a suspend function type usable as a launch block.
 */
package app.trainingplan.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun selectTrainingPlanContinuation(viewModel: WorkoutsViewModel) {
    // planId is read on the caller's dispatcher, before the context switch.
    val planId = viewModel.planId
    withContext(viewModel.selectTrainingPlanInteractor.dispatcher) {
        viewModel.selectTrainingPlanInteractor.invoke(planId)
    }
}

/** The launch block that selects the plan of [viewModel] (TrainingPlanFragment.openStartDayDialog). */
class SelectTrainingPlanContinuation(private val viewModel: WorkoutsViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = selectTrainingPlanContinuation(viewModel)
}
