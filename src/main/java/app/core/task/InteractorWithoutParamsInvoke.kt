package app.core.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base class of the use cases that take no parameters.
 * @param T return type.
 */
abstract class InteractorWithoutParams<T>(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) {

	abstract suspend fun doInvoke(): T

	/**
	 * doInvoke runs on the given dispatcher, Dispatchers.Default unless set; the result returns on
	 * the caller's context.
	 */
	suspend fun invoke() = withContext(dispatcher) { doInvoke() }
}
