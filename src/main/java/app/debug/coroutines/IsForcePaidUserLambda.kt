/*
 * Coroutine block that hands its fixed forcePaid flag to the view model's
 * setUserIsForcePaidInteractor. The scope-taking invoke ignores its CoroutineScope and calls the
 * no-argument invoke, so both entry points do the same work.
 */
package app.debug.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class IsForcePaidUserLambda(
    private val viewModel: DebugMenuViewModel,
    private val forcePaid: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, as the block of BaseViewModel.launch. */
    constructor(viewModel: DebugMenuViewModel, forcePaid: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel, forcePaid)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.setUserIsForcePaidInteractor.invoke(forcePaid)
    }
}
