/*
 * Lets a view model launch a block in a coroutine scope: launch wraps it in a callable object
 * whose invoke passes the launched coroutine's scope through runCoroutine to executeCoroutine.
 */
package app.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * block receives the given scope rather than the child scope that executeCoroutine opens.
 */
internal suspend fun BaseViewModel.runCoroutine(scope: CoroutineScope, needLoading: Boolean, onCatch: ((Exception) -> Boolean)?, block: suspend (CoroutineScope) -> Unit) {
	executeCoroutine(needLoading, { block(scope) }, onCatch)
}

class BaseViewModelRunCoroutine(
	private val viewModel: BaseViewModel,
	private val needLoading: Boolean,
	private val onCatch: ((Exception) -> Boolean)?,
	private val block: suspend (CoroutineScope) -> Unit,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.runCoroutine(scope, needLoading, onCatch, block)
}

/**
 * The defaults use the view model's scope, no loading and no onCatch, so caught errors reach
 * handleError.
 */
fun BaseViewModel.launch(scope: CoroutineScope = this.scope, onCatch: ((Exception) -> Boolean)? = null, loading: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job =
	scope.launch(block = BaseViewModelRunCoroutine(this, loading, onCatch, block, null))
