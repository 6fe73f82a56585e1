/*
 * Runs the payment-flow interactor asynchronously, keeps its Deferred on MainViewModel, and
 * publishes the awaited TestaniaFlow to onBoardingFlowLiveData.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadOnBoardingFlowCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onBoardingDeferred = scope.async {
            viewModel.getInAppPaymentFlowInteractor.run()
        }
        viewModel.onBoardingFlowLiveData.value = viewModel.onBoardingDeferred?.await()
    }
}
