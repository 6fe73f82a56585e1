/*
 * Lets notification strategies be written with suspend functions while the exact-alarm scheduler
 * calls their Continuation-style counterparts. A subclass supplies the channel, type and texts.
 * title, message and checkPermission each wrap the matching suspend member in a lambda started
 * with startCoroutineUninterceptedOrReturn on the scheduler's continuation. Each returns the value
 * if the member finishes at once; otherwise it returns the suspension marker and the continuation
 * is resumed later.
 */
package app.notification.base

import android.content.Context
import app.alarm.schedule.ExactAlarmScheduler
import app.schedule.model.NotificationChannelData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Exact-alarm reminder as the notification strategies declare it (channel, type, suspend texts and
 * enabled check), answering ReminderAlarm's Continuation-style members from those.
 */
abstract class ExactReminderAlarm : ExactAlarmScheduler() {
    abstract val channel: NotificationChannelData

    abstract val notificationType: String

    open val isRepeating: Boolean = false

    abstract suspend fun getTitle(context: Context): String

    abstract suspend fun getMessage(context: Context): String

    /** Whether the notification may be shown now; the scheduler asks it before posting. */
    open suspend fun checkEnabled(): Boolean = true

    override fun getChannelData(): NotificationChannelData = channel

    /**
     * The type string is the channel id, so strategies with equal types report equal ids.
     */
    override fun getChannelId(): String = notificationType

    override fun requiresPermission(): Boolean = true

    /**
     * The check runs checkEnabled, whose default true passes every subclass that does not override
     * it.
     */
    override fun checkPermission(continuation: Continuation<in Boolean>): Any? =
        suspend { checkEnabled() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun title(context: Context, continuation: Continuation<in String>): Any? =
        suspend { getTitle(context) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun message(context: Context, continuation: Continuation<in String>): Any? =
        suspend { getMessage(context) }.startCoroutineUninterceptedOrReturn(continuation)
}
