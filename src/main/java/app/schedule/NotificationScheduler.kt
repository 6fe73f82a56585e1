/*
 * Builds, posts and schedules reminder notifications for a fixed list of ReminderAlarm strategies.
 * scheduleAll arms an alarm for every enabled strategy; each alarm broadcasts to
 * alarmReceiverClazz carrying the strategy's channel id, which findStrategy maps back to a
 * strategy. onAlarmReceived then shows the notification and re-arms the alarm while the strategy
 * stays enabled. A strategy's request code plus a fixed offset keys each PendingIntent and the
 * notification id, one offset per purpose.
 */
package app.schedule

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import app.auth2.setBigTextStyle
import app.alarm.schedule.ReminderAlarm
import app.alarm.schedule.canNotify
import app.alarm.schedule.getBody
import app.alarm.schedule.getTitle
import app.alarm.schedule.scheduleAlarm
import kotlin.reflect.KClass
import map.gps.runningforweightloss.runningtracker.R

class NotificationScheduler(
    private val alarmReceiverClazz: KClass<out BroadcastReceiver>,
    context: Context,
    private val notifications: List<ReminderAlarm>,
) {
    /**
     * Holding the application context keeps a scheduler built from an Activity from holding that
     * Activity.
     */
    private val context = context.applicationContext

    suspend fun createNotification(
        strategy: ReminderAlarm,
        intent: Intent
    ): Notification {
        val activityIntent = strategy.buildIntent(context).apply {
            action = NOTIFICATION_CLICK_ACTION
            putExtras(intent)
        }
        // With request code 5 this PendingIntent uses 305, the alarm uses 205 and the posted
        // notification id is 105. FLAG_UPDATE_CURRENT makes an existing PendingIntent with the
        // same code take the new extras.
        val contentPendingIntent = PendingIntent.getActivity(
            context,
            strategy.getRequestCode() + COTTEN_OFFSET_NOTIFICATION_CONTENT,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId = strategy.getChannelData().id
        val title = strategy.getTitle(context)
        val body = strategy.getBody(context)

        return NotificationCompat.Builder(context, channelId).apply {
            val tv = TypedValue()
            // With resolveRefs true, tv.data ends up as the theme's primary color value, used as
            // the notification accent color.
            context.theme.resolveAttribute(R.attr.colorPrimary,tv,true)
            setColor(tv.data)
            setContentTitle(title)
            setContentText(body)
            setBigTextStyle(body)
            setSmallIcon(R.drawable.ic_notification)
            setContentIntent(contentPendingIntent)
            setAutoCancel(true)
        }.build()
    }

    suspend fun scheduleAlarm(strategy: ReminderAlarm) {
        val alarmIntent = Intent(context, alarmReceiverClazz.java).apply {
            action = ACTION_SHOW_NOTIFICATION
            // The receiver reads this channel id back and passes it to findStrategy to recover the
            // strategy.
            putExtra(EXTRA_NOTIFICATION_TYPE, strategy.getChannelId())
        }
        val dayAlarmPendingIntent = PendingIntent.getBroadcast(
            context,
            strategy.getRequestCode() + COTTEN_OFFSET_ALARM_RECEIVER,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        strategy.scheduleAlarm(alarmManager, dayAlarmPendingIntent)
    }

    suspend fun showNotification(strategy: ReminderAlarm, intent: Intent) {
        // When the strategy declines, nothing is created or posted, not even the channel.
        if (!strategy.canNotify()) return
        // must create a notification channel for any notification to be delivered
        val channelData = strategy.getChannelData()
        val channel = NotificationChannel(
            channelData.id,
            channelData.title,
            channelData.importance,
        )
        // Creating a channel whose id already exists is permitted, so this safely runs on every
        // notification.
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)

        // Create and show the notification
        val notification = createNotification(strategy, intent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same strategy always posts under the same id, so a new reminder replaces its
        // previous one instead of stacking.
        notificationManager.notify(
            strategy.getRequestCode() + COTTEN_OFFSET_NOTIFICATION_POST,
            notification
        )
    }

    internal suspend fun onAlarmReceived(strategy: ReminderAlarm, intent: Intent) {
        showNotification(strategy, intent)
        // The notification is shown first; the next alarm is armed only if the strategy is still
        // enabled, so disabling it stops the chain after the current reminder.
        if (strategy.isEnabled()) {
            scheduleAlarm(strategy)
        }
    }

    internal suspend fun scheduleAll() {
        notifications.filter { it.isEnabled() }.forEach {
            scheduleAlarm(it)
        }
    }

    fun findStrategy(channelId: String): ReminderAlarm? {
        // Returns the first strategy with a matching channel id, or null when none matches.
        return notifications.find { it.getChannelId() == channelId }
    }

    companion object {
        // Action to indicate when the alarm is received, which will show the notification
        internal const val ACTION_SHOW_NOTIFICATION = "show_notification"

        // Extra key to pass notification type for alarm handling
        internal const val EXTRA_NOTIFICATION_TYPE = "notification_type"

        internal const val NOTIFICATION_CLICK_ACTION = "scheduled_notification_click"

        private const val COTTEN_OFFSET_ALARM_RECEIVER = 200

        private const val COTTEN_OFFSET_NOTIFICATION_POST = 100

        private const val COTTEN_OFFSET_NOTIFICATION_CONTENT = 300
    }
}
