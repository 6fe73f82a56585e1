/*
 * Schedules an inexact alarm inside a daily time window. The start time is set on today's date,
 * and the subclass may shift that calendar. The end time is then placed on the same date, and
 * AlarmManager receives the start and the window length.
 */
package app.alarm.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.schedule.model.PeriodMillis
import app.schedule.model.Time
import java.util.Calendar

abstract class WindowAlarmScheduler : ReminderAlarm() {
    abstract val end: Time

    abstract val start: Time

    abstract fun adjustCalendar(calendar: Calendar)

    override fun scheduleAlarm(alarmManager: AlarmManager, pendingIntent: PendingIntent, continuation: Continuation<in Unit>): Any? =
        suspend { setAlarm(alarmManager, pendingIntent) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun setAlarm(manager: AlarmManager, intent: PendingIntent) {
        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, start.hour)
            set(Calendar.MINUTE, start.minute)
            set(Calendar.SECOND, 0)
        }
        // This runs before the clone, so any day shift it makes also moves the end.
        adjustCalendar(startCalendar)
        // The end of the window falls on the same day as the adjusted start.
        val endCalendar = startCalendar.clone() as Calendar
        // The end inherits seconds of zero from the cloned start.
        endCalendar.set(Calendar.HOUR_OF_DAY, end.hour)
        endCalendar.set(Calendar.MINUTE, end.minute)
        val window = PeriodMillis(startCalendar.timeInMillis, endCalendar.timeInMillis)
        // setWindow takes a length, not an end time: a start of 09:00 and an end of 10:30 give
        // 5,400,000 ms.
        manager.setWindow(
            AlarmManager.RTC_WAKEUP,
            window.startAt,
            window.endAt - window.startAt,
            intent
        )
    }
}
