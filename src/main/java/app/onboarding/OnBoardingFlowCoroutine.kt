/*
 * Loads the onboarding flow into StartViewModel.stateLiveData. Any Exception is printed and leaves
 * the state unchanged.
 */
package app.onboarding

class OnBoardingFlowCoroutine(
    private val viewModel: StartViewModel
) {
    suspend operator fun invoke() {
        val stateLiveData = viewModel.stateLiveData
        try {
            stateLiveData.value = viewModel.getOnBoardingFlowInteractor()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
