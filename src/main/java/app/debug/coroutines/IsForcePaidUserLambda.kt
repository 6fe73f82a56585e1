package app.debug.coroutines

/**
 * Every call passes the same fixed forcePaid flag to the interactor.
 */
class IsForcePaidUserLambda(
    private val viewModel: DebugMenuViewModel,
    private val forcePaid: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.setUserIsForcePaidInteractor.invoke(forcePaid)
    }
}
