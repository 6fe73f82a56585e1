/*
 * Fetches the user for userId and writes it to StartViewModel.userLiveData.
 */
package app.onboarding

class UserLoadCoroutine(
    private val viewModel: StartViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        viewModel.userLiveData.value = viewModel.getUserByTokenInteractor.invoke(userId)
    }
}
