/*
 * Abstract reminder alarm: subclasses supply a request code, a notification channel, title and
 * message text, the intent to fire and the call that schedules it on AlarmManager with a
 * PendingIntent. Title, message, permission check and scheduling take a Kotlin Continuation and
 * return Object, the Java shape of suspend functions. By default the alarm reports enabled and
 * needs no permission.
 */
package app.alarm.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.schedule.model.NotificationChannelData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base contract for reminder alarms: notification content, channel, intent and scheduling.
 */
public abstract class ReminderAlarm {

    public final boolean enabled;

    public ReminderAlarm() {
        enabled = true;
    }

    public abstract int getRequestCode();

    public abstract String getChannelId();

    public abstract NotificationChannelData getChannelData();

    public abstract Object title(Context context, Continuation<? super String> continuation);

    public abstract Object message(Context context, Continuation<? super String> continuation);

    public boolean isEnabled() {
        return enabled;
    }

    public boolean requiresPermission() {
        return false;
    }

    /**
     * Returns TRUE directly instead of suspending, so the caller gets the answer without the
     * continuation being resumed.
     */
    public Object checkPermission(Continuation<? super Boolean> continuation) {
        return Boolean.TRUE;
    }

    public abstract Intent buildIntent(Context context);

    public void prepareIntent(Intent intent) {
    }

    public abstract Object scheduleAlarm(
            AlarmManager alarmManager,
            PendingIntent pendingIntent,
            Continuation<? super Unit> continuation);
}
