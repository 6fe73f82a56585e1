/*
 * Decides whether the yesterday-report notification may show during its 9:00 to 10:00 window. The
 * checks run in order and stop at the first that fails: the base show condition, then the last
 * stored session date, then a query for workouts in yesterday's time range. Each data call
 * switches to the dispatcher its interactor exposes.
 */
package app.notification.start

import android.content.Context
import app.date.inject.LastSyncDateStore
import app.notification.NotificationChannels
import app.notification.base.BaseReceiver
import app.prefs.DateUtils
import app.schedule.model.NotificationChannelData
import app.schedule.model.Time
import app.workout.interactor.WorkoutsInRangeAction
import kotlinx.coroutines.withContext
import map.gps.runningforweightloss.runningtracker.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar

class DailyYesterdayReportScheduleStrategy(
    private val getCompletesAtTimeRangeInteractor: WorkoutsInRangeAction,
    private val getLastSessionDateInteractor: LastSyncDateStore,
) : BaseReceiver() {

    override val channel: NotificationChannelData =
        NotificationChannels.dailyGoalChannel

    override val priority: Int = 2

    override val name: String = "daily_yesterday_report"

    override val start: Time = Time(9, 0)
    override val end: Time = Time(10, 0)

    override suspend fun canShowNotification(): Boolean {
        // Common condition provided by the base strategy
        if (!showCondition.check()) return false

        val today = isAppNotOpenedToday()
        if (!today) return false
        return isWorkoutNotCompletedYesterday()
    }


    private suspend fun isAppNotOpenedToday(): Boolean {
        val today = LocalDate.now()

        val value = withContext(getLastSessionDateInteractor.dispatcher) {
            getLastSessionDateInteractor()
        }
        // A null date means no session was stored, which counts as not opened today; otherwise the
        // stored date is compared with today's local date through DateUtils.isNotEqual.
        return value?.let { lastDate ->
            DateUtils.isNotEqual(lastDate, today)
        } ?: true
    }


    private suspend fun isWorkoutNotCompletedYesterday(): Boolean {
        val yesterday = LocalDateTime.now().minusDays(1)

        // The bounds span the whole previous local day, from 00:00 to the last nanosecond before
        // midnight, turned into epoch millis in the system zone, so the pair passed below is an
        // inclusive millisecond range.
        val start =
            yesterday.with(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli()
        val end = yesterday.with(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
            .toEpochMilli()

        val workouts = withContext(getCompletesAtTimeRangeInteractor.dispatcher) {
            getCompletesAtTimeRangeInteractor(start to end)
        }
        return (workouts as List<*>).isEmpty()
    }

    override suspend fun getMessage(context: Context): String =
        context.getString(R.string.notification_daily_yesterday_report_message)

    override suspend fun getTitle(context: Context): String =
        context.getString(R.string.notification_daily_yesterday_report_title)

    /**
     * Example: with the calendar set to 9:00 and the current time 9:30, the calendar moves to 9:00
     * the next day; a time still ahead stays unchanged.
     */
    override fun adjustCalendar(calendar: Calendar) {

        // если время прошлое — переносим на завтра
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
    }
}
