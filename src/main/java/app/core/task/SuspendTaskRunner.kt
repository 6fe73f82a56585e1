/*
 * Subclasses put their work in execute. withContext runs it on the dispatcher given to the
 * constructor and returns to the caller's context with the result.
 */
package app.core.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Suspend side of SuspendTask: subclasses implement execute; callers use run() or invoke(), which
 * switch to the task's dispatcher for execute only.
 * @param T result type
 */
abstract class SuspendTaskRunner<T>(private val taskDispatcher: CoroutineDispatcher) {

    abstract suspend fun execute(): T

    open suspend fun run(): T = withContext(taskDispatcher) { execute() }

    suspend operator fun invoke(): T = run()
}
