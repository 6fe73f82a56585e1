/*
 * Builds and posts one pedometer notification under id 1, on a channel created silent, without
 * vibration and without badge when the helper is constructed. updateNotification makes a new
 * builder with shared defaults, lets the caller's suspend lambda fill in the content, then posts
 * it. collectUpdates wraps a lambda that takes a builder and a continuation so it can reach that
 * same path. A call is posted only if its kind matches the current notificationKind.
 */
package app.notification.kind

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notification.NotificationChannels
import androidx.core.app.NotificationCompat.Builder as j
import androidx.core.app.NotificationManagerCompat
import app.core.util.resolveColor
import map.gps.runningforweightloss.runningtracker.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tech.torravel.running.ui.main.MainActivity

class PedometerNotificationHelper(
    private val context: Context,
) {
    private val notificationManager by lazy { NotificationManagerCompat.from(context) }
    /**
     * Starts as DAILY_GOAL, so until the setter runs, only DAILY_GOAL updates are posted.
     */
    private var updateType: NotificationKind = NotificationKind.DAILY_GOAL

    /** The kind whose updates are shown; PedometerService switches it (daily goal, workout, not paid). */
    var notificationKind: NotificationKind
        get() = updateType
        set(value) {
            updateType = value
        }

    /**
     * The apply block creates the system channel once, at construction, as a side effect;
     * channelData stays the pedometerChannel value, whose id the builder uses. The !! throws if
     * the NotificationManager service is missing.
     */
    private val channelData = NotificationChannels.pedometerChannel
        .apply {
            NotificationChannel(id, title, importance)
                .apply(ChannelConfigurator)
                .also { context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(it) }
        }

    /**
     * Holds the builder of the last posted update; reading it before the first matching update
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notificationBuilder: j

    /**
     * Tapping the notification opens MainActivity; request code 1 with FLAG_UPDATE_CURRENT reuses
     * one PendingIntent slot for every helper instance.
     */
    private val contentIntent = PendingIntent.getActivity(
        context,
        1,
        Intent(context, MainActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    suspend fun updateNotification(type: NotificationKind, config: (suspend j.() -> Unit)?) {
        // Calls for any kind other than updateType are ignored, and nothing in this class
        // reassigns updateType except the notificationKind setter (PedometerService).
        if (type != updateType) {
            return
        }
        // A new builder on each call keeps content from an earlier update out of this one, and
        // config runs last so it can override these defaults.
        notificationBuilder = j(context, channelData.id).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentIntent(contentIntent)
            setGroupSummary(true)
            resolveColor(context, R.attr.colorPrimary)?.let { setColor(it) }
            setCategory("progress")
            // only alert once
            setOnlyAlertOnce(true)
            setVisibility(1)
            setShowWhen(false)
            setGroup("pedometer")

            config?.invoke(this)
        }

        // The fixed id 1 replaces the notification already shown instead of adding another one.
        notificationManager.notify(1, notificationBuilder.build())
    }

    /**
     * Shows kind's notification, filled by a Java suspend lambda taking the builder (such as
     * WorkoutNotificationUpdate).
     */
    suspend fun collectUpdates(type: NotificationKind, data: Function2<j, Continuation<Unit>, Any?>) =
        updateNotification(type) { suspendCoroutineUninterceptedOrReturn<Unit> { data.invoke(this, it) } }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Applied before the channel is created, so pedometer updates make no sound, vibration or
     * launcher badge.
     */
    private object ChannelConfigurator : (NotificationChannel) -> Unit {
        override fun invoke(channel: NotificationChannel) = channel.run {
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
        }
    }
}
