package app.core.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base class of the use cases that take parameters.
 * @param P parameters type.
 * @param T return type.
 */
abstract class Interactor<in P, T>(val dispatcher: CoroutineDispatcher = Dispatchers.Default) {

	/**
	 * Executes the use case.
	 * @param params parameters to execute the use case.
	 */
	abstract suspend fun execute(params: P): T

	/**
	 * Switches to the constructor's dispatcher for doInvoke only; the caller resumes on its own
	 * context afterwards.
	 */
	suspend operator fun invoke(params: P) = withContext(dispatcher) { execute(params) }
}
