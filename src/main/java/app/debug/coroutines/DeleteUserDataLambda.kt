package app.debug.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteUserDataLambda(
    private val viewModel: DebugMenuViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, as the block of BaseViewModel.launch. */
    constructor(viewModel: DebugMenuViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Sets deletedState to true only after the deletion interactor returns.
     */
    suspend operator fun invoke() {
        viewModel.deleteLocalPersonalDataInteractor
            .invoke()
            .also { viewModel.deletedState.setValue(true) }
    }
}
