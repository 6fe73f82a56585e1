package app.notification.kind

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notification.NotificationChannels
import m.i.b.j
import androidx.core.app.NotificationManagerCompat
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.ui.main.MainActivity

class PedometerNotificationHelper(
    private val context: Context,
) {
    private val notificationManager by lazy { n_2(context) }
    private var updateType: NotificationKind = NotificationKind.DAILY_GOAL

    /**
     * The apply block returns the pedometer channel data itself; the NotificationChannel is built
     * only to register it once, at construction.
     */
    private val channelData = NotificationChannels.pedometerChannel
        .apply {
            NotificationChannel(id, title, importance)
                .apply(ChannelConfigurator)
                .also { context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(it) }
        }

    private lateinit var notificationBuilder: j

    private val contentIntent = PendingIntent.getActivity(
        context,
        1,
        Intent(context, MainActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    suspend fun updateNotification(type: NotificationKind, config: (suspend j.() -> Unit)?) {
        // Calls for any kind other than updateType are ignored, and nothing in this class
        // reassigns updateType from DAILY_GOAL.
        if (type != updateType) {
            return
        }
        // A new instance is built on every call, so values set by an earlier config do not carry
        // over.
        notificationBuilder = j(context, channelData.id).apply {
            w.icon = R.drawable.ic_notification
            f = contentIntent
            n = true
            // s is left unset when colorPrimary does not resolve.
            context.getAttrColor(R.attr.colorPrimary)?.let { s = it }
            q = "progress"
            // only alert once
            e(8, true)
            t = 1
            g = false
            m = "pedometer"

            // config runs last, so it can override any value set above.
            config?.invoke(this)
        }

        notificationManager.a(1, notificationBuilder.a())
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Configures the registered channel with no sound, no vibration and no badge.
     */
    private object ChannelConfigurator : (NotificationChannel) -> Unit {
        override fun invoke(channel: NotificationChannel) = channel.run {
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
        }
    }
}
