/*
 * The same bridge as the exact-alarm reminder, for the window-alarm scheduler. Subclasses declare
 * the channel, priority, name and suspend texts. The Continuation-style title, message and
 * checkPermission start the matching suspend member with startCoroutineUninterceptedOrReturn and
 * return its value or the suspension marker.
 */
package app.notification.base

import android.content.Context
import app.alarm.schedule.WindowAlarmScheduler
import app.schedule.model.NotificationChannelData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Window-alarm reminder as the notification strategies declare it (channel, priority as request
 * code, name as channel id, suspend texts and show check), answering ReminderAlarm's
 * Continuation-style members from those.
 */
abstract class WindowReminderAlarm : WindowAlarmScheduler() {
    abstract val channel: NotificationChannelData

    abstract val priority: Int

    abstract val name: String

    abstract suspend fun getTitle(context: Context): String

    abstract suspend fun getMessage(context: Context): String

    /** The base condition (BaseReceiver: the NotificationStrategyController check). */
    open suspend fun checkEnabled(): Boolean = true

    /** Whether the notification may be shown now; the scheduler asks it before posting. */
    open suspend fun canShowNotification(): Boolean = checkEnabled()

    override fun getChannelData(): NotificationChannelData = channel

    /**
     * Priority is also the request code, so two reminders of equal priority give the scheduler the
     * same code.
     */
    override fun getRequestCode(): Int = priority

    /**
     * The name, not a type string, is the channel id.
     */
    override fun getChannelId(): String = name

    override fun requiresPermission(): Boolean = true

    /**
     * Runs canShowNotification, which defaults to checkEnabled; a subclass that overrides
     * canShowNotification without calling checkEnabled drops that base condition from the check.
     */
    override fun checkPermission(continuation: Continuation<in Boolean>): Any? =
        suspend { canShowNotification() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun title(context: Context, continuation: Continuation<in String>): Any? =
        suspend { getTitle(context) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun message(context: Context, continuation: Continuation<in String>): Any? =
        suspend { getMessage(context) }.startCoroutineUninterceptedOrReturn(continuation)
}
