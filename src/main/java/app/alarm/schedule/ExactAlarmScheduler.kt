/*
 * Schedules one exact wall-clock alarm for a reminder. The callback-style scheduleAlarm runs the
 * suspend setAlarm, which reads the trigger time from the subclass and chooses the AlarmManager
 * call.
 */
package app.alarm.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class ExactAlarmScheduler : ReminderAlarm() {
    abstract suspend fun getDelayMillis(): Long

    /**
     * Runs setAlarm on the caller's continuation and returns COROUTINE_SUSPENDED if it suspends.
     */
    override fun scheduleAlarm(alarmManager: AlarmManager, pendingIntent: PendingIntent, continuation: Continuation<in Unit>): Any? =
        suspend { setAlarm(alarmManager, pendingIntent) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun setAlarm(alarmManager: AlarmManager, pendingIntent: PendingIntent) {
        val triggerAtMillis = getDelayMillis()
        // A result of zero or less schedules nothing; otherwise it is an absolute RTC_WAKEUP epoch
        // time.
        if (triggerAtMillis > 0) {
            if (requiresPermission()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
                return
            }
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }
}
