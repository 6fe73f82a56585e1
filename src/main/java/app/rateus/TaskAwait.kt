/*
 * Bridges a Play services Task to a suspend call through a completion listener.
 */
package app.rateus

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the Play task completes; its result, or its failure thrown. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        val error = task.exception
        // A cancelled task carries no exception, so it fails with a CancellationException;
        // cancelling the coroutine does not cancel the task.
        if (error == null && !task.isCanceled) {
            continuation.resume(task.result as T)
        } else {
            continuation.resumeWithException(error ?: java.util.concurrent.CancellationException("Task cancelled"))
        }
    }
}
