/*
 * Schedules a one-off workout report reminder for the next day. It is shown only when the
 * controller allows notifications and the last stored session date is not today. getDelayMillis
 * picks the target local time and returns it as epoch milliseconds. The title and message come
 * from string resources.
 */
package app.notification.start

import android.content.Context
import app.date.inject.LastSyncDateStore
import app.notification.NotificationChannels
import app.notification.base.BaseNotification
import app.prefs.isNotEqual
import app.schedule.model.NotificationChannelData
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import map.gps.runningforweightloss.runningtracker.R

class YesterdayWorkoutReportStrategy(
    private val getLastSessionDateInteractor: LastSyncDateStore
) : BaseNotification() {
    override fun isEnabled(): Boolean = true

    override val channel: NotificationChannelData = NotificationChannels.workoutChannel

    override fun getRequestCode(): Int = 3
    override val isRepeating: Boolean = false
    override val notificationType: String = "yesterday_workout_report"

    private val reminderTime = LocalTime.of(10, 0)

    override suspend fun getTitle(context: Context): String {
        return context.getString(R.string.notification_yesterday_workout_report_title)
    }

    override suspend fun getMessage(context: Context): String {
        return context.getString(R.string.notification_yesterday_workout_report_message)
    }

    override suspend fun checkEnabled(): Boolean {
        return service.canShowNotification() && isAppNotOpenedToday()
    }

    // About 22 hours ahead, moved to the next day if still today, then clamped to the allowed time range.
    override suspend fun getDelayMillis(): Long {
        var time = LocalDateTime.now().plusHours(22)
        // For example, at 01:00 the 22-hour jump gives 23:00 the same day, so the time becomes
        // 10:00 tomorrow. At 15:00 it gives 13:00 tomorrow, which is kept unless it is later than
        // endTime.
        if (time.toLocalDate().isEqual(LocalDate.now())) {
            time = time.plusDays(1).with(reminderTime)
        }

        if (time.toLocalTime().isBefore(reminderTime)) {
            time = time.with(reminderTime)
        } else if (time.toLocalTime().isAfter(endTime)) {
            time = time.with(endTime)
        }

        // The offset comes from the system default zone rules at that local date and time.
        return time.toInstant(ZoneId.systemDefault().rules.getOffset(time)).toEpochMilli()
    }

    private suspend fun isAppNotOpenedToday(): Boolean {
        val today = LocalDate.now()
        val lastOpenDate = withContext(getLastSessionDateInteractor.dispatcher) {
            getLastSessionDateInteractor.run()
        }

        // A missing session date counts as not opened today, so the reminder can still be shown.
        return lastOpenDate?.isNotEqual(today) ?: true
    }
}
