package app.trainingplan.ui

import kotlinx.coroutines.withContext

suspend fun selectTrainingPlanContinuation(viewModel: TrainingPlanViewModel) {
    // Read before switching dispatchers.
    val planId = viewModel.planId
    withContext(viewModel.selectTrainingPlanInteractor.dispatcher) {
        viewModel.selectTrainingPlanInteractor.invoke(planId)
    }
}
