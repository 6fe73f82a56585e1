/*
 * A coroutine block callable from Java: invoke runs scheduler.scheduleAll() on the passed
 * continuation and returns its result or the suspension marker; the scope and completion are not
 * read.
 */
package app.schedule

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launch block (App start): schedules every enabled reminder alarm. */
class ScheduleAllContinuation(
    private val scheduler: NotificationScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { scheduler.scheduleAll() }.startCoroutineUninterceptedOrReturn(continuation)
}
