/*
 * Keeps the context and pedometer notification helper that workout notification code reads, and
 * builds notification buttons that start PedometerService with a command. Each button's intent
 * uses the NotificationAction constant name as its action string.
 */
package app.pedometer.workout;

import androidx.core.app.NotificationCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.notification.kind.PedometerNotificationHelper;

import tech.torravel.running.ui.pedometer.PedometerService;

public final class WorkoutNotificationHelper {
    public final Context context;
    public final PedometerNotificationHelper notificationHelper;

    /**
     * Commands sent to the service; toString gives the constant name, for example PAUSE.
     */
    public enum NotificationAction {
        PREVIOUS,
        PLAY,
        PAUSE,
        STOP,
        NEXT,
        FINISH
    }

    public WorkoutNotificationHelper(Context context, PedometerNotificationHelper pedometerNotificationHelper) {

        this.context = context;
        this.notificationHelper = pedometerNotificationHelper;
    }

    public final NotificationCompat.Action createAction(NotificationAction notificationAction, int titleResId) {
        Intent intent = new Intent(this.context, PedometerService.class);
        intent.setAction(notificationAction.toString());
        // Request code and flags are 0 for every button, but Intent equality compares the action
        // string, so each command still gets its own PendingIntent.
        PendingIntent service = PendingIntent.getService(this.context, 0, intent, 0);
        return new NotificationCompat.Action(null, this.context.getString(titleResId), service);
    }
}
