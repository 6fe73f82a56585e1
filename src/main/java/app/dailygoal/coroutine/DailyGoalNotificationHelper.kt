/*
 * Builds the daily goal notification from today's steps, walking and running distance, calories
 * and active time. refreshNotification hands off to UpdateNotificationLambda, which loads today's
 * goal and the user's units and then calls back into updateNotification. updateNotification fills
 * the builder inside notificationHelper's DAILY_GOAL update block and loads the step goal inside
 * that block. createEmptyNotification builds from the same shared notificationBuilder.
 */
package app.dailygoal.coroutine

import android.app.Notification
import android.content.Context
import app.dailygoal.interactor.GetTodayDailyGoalInteractor
import app.domain.interactor.user.GetUserStepGoalInteractor
import app.domain.interactor.user.GetUserUnitsInteractor
import app.notification.kind.NotificationKind
import app.notification.kind.PedometerNotificationHelper
import app.stats.widget.StatType
import app.tracker.data.DailyGoal
import app.units2.Units
import kotlinx.coroutines.withContext
import map.gps.runningforweightloss.runningtracker.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DailyGoalNotificationHelper(
    private val context: Context,
    private val notificationHelper: PedometerNotificationHelper,
    private val getUserStepsGoalInteractor: GetUserStepGoalInteractor,
    val getTodayDailyGoalInteractor: GetTodayDailyGoalInteractor,
    val getUserUnitsInteractor: GetUserUnitsInteractor
) {

    /**
     * Passes null in place of a builder block, then builds from the helper's shared builder, so
     * the result holds whatever that builder already has.
     */
    suspend fun createEmptyNotification(): Notification {
        notificationHelper.updateNotification(NotificationKind.DAILY_GOAL, null)

        return notificationHelper.notificationBuilder.build()
    }

    suspend fun refreshNotification() {
        UpdateNotificationLambda(this)()
    }

    /**
     * With a null goal, the text shows zero steps, the subtext is not set, and only the title and
     * progress can still be set.
     */
    suspend fun updateNotification(dailyGoal: DailyGoal?, userUnits: Units) {
        notificationHelper.updateNotification(NotificationKind.DAILY_GOAL) {
            val actualSteps = dailyGoal?.steps ?: 0

            setOngoing(false)
            setOnlyAlertOnce(true)

            var text = "$actualSteps " + context.getString(R.string.units_steps)

            if (dailyGoal != null) {
                val dailyGoalDistanceWalk = StatType.DISTANCE.formatWithUnit(context, dailyGoal.distanceWalkingMeters, userUnits)
                val dailyGoalDistanceRun = StatType.DISTANCE.formatWithUnit(context, dailyGoal.distanceRunningMeters, userUnits)
                val dailyGoalCalories = StatType.CALORIES.formatWithUnit(context, dailyGoal.calories, userUnits)

                // Appends calories, then running distance, then walking distance, each distance
                // preceded by a fixed escaped symbol sequence.
                text += " ($dailyGoalCalories, \uD83C\uDFC3\u200D\u2640 $dailyGoalDistanceRun, \uFE0F\uD83D\uDEB6\u200D\u2640\uFE0F $dailyGoalDistanceWalk)"
            }

            setContentText(text)


            if (dailyGoal != null) {
                // The stored time is in seconds; the formatter takes milliseconds.
                val dailyGoalTime = TimeUnit.SECONDS.toMillis(dailyGoal.time)

                // For example, 3725 s is 3725000 ms, which is one hour, so it formats as 01:02:05;
                // 125 s stays under an hour and shows as 02:05.
                val dateFormatPattern = if (TimeUnit.MILLISECONDS.toHours(dailyGoalTime) > 0) {
                    "HH:mm:ss"
                } else {
                    "mm:ss"
                }

                val dateFormat = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
                // UTC keeps the device's time zone offset from shifting the elapsed time.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val formattedTime = dateFormat.format(dailyGoalTime)

                setSubText(formattedTime)
            }

            val stepsGoal = withContext(getUserStepsGoalInteractor.dispatcher) {
                getUserStepsGoalInteractor.run()
            }

            // If there is no step goal, the title and progress bar are left unset.
            if (stepsGoal != null) {
                setContentTitle(stepsGoal.toString())
                setProgress(stepsGoal, actualSteps, false)
            }
        }
    }
}
