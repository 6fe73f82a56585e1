/*
 * Starts the payment-flow job on MainViewModel, then publishes its awaited result to
 * onBoardingFlowLiveData.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class LoadOnBoardingFlowWithDelayCoroutine(private val viewModel: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onBoardingDeferred = scope.async {
            viewModel.getInAppPaymentFlowInteractor.run()
        }
        // The job keeps running during this wait, so the LiveData update lands no sooner than 5000
        // ms after the start.
        delay(5000)
        viewModel.onBoardingFlowLiveData.value = viewModel.onBoardingDeferred?.await()
    }
}
