package app.ui.base

import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseViewModel.runCoroutine(scope: CoroutineScope, needLoading: Boolean, onCatch: ((Exception) -> Boolean)?, block: suspend (CoroutineScope) -> Unit) {
	// block receives the caller's scope, not the one executeCoroutine creates.
	executeCoroutine(needLoading, { block(scope) }, onCatch)
}
