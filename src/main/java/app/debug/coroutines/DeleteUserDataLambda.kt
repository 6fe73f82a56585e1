package app.debug.coroutines

class DeleteUserDataLambda(
    private val viewModel: DebugMenuViewModel,
) {
    /**
     * Sets loading2 to true only after the deletion interactor returns.
     */
    suspend operator fun invoke() {
        viewModel.deleteLocalPersonalDataInteractor
            .invoke()
            .also { viewModel.loading2.value = true }
    }
}
