/*
 * A coroutine block callable from Java: invoke runs scheduler.onAlarmReceived with the strategy
 * and intent given at construction, on the passed continuation, and returns the result or the
 * suspension marker.
 */
package app.schedule

import android.content.Intent
import app.alarm.schedule.ReminderAlarm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launch block (AlarmReceiver): posts the strategy's notification and sets its next alarm. */
class AlarmReceivedContinuation(
    private val strategy: ReminderAlarm,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val scheduler: NotificationScheduler,
    private val intent: Intent,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * The scope and completion are not read.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { scheduler.onAlarmReceived(strategy, intent) }.startCoroutineUninterceptedOrReturn(continuation)
}
