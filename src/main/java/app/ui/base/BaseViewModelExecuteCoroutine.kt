/*
 * Runs a block in a child coroutine scope and reports each caught exception to the optional global
 * handler before onCatch may pass it on to handleError.
 */
package app.ui.base

import app.browser.ErrorHandlers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun BaseViewModel.executeCoroutine(needLoading: Boolean, block: suspend (CoroutineScope) -> Unit, onCatch: ((Exception) -> Boolean)?): Unit = coroutineScope {
	if (needLoading) {
		loading.postValue(true)
	}

	try {
		block(this)
	} catch (ex: Exception) {
		ErrorHandlers.handler?.invoke(ex)
		// Errors go to handleError unless onCatch returns false
		if (onCatch?.invoke(ex) ?: true) {
			handleError(this.coroutineContext, ex)
		}
	} finally {
		// In finally, so loading is cleared even after a failure.
		if (needLoading) {
			loading.postValue(false)
		}
	}
}
