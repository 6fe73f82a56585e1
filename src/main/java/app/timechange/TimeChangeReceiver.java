/*
 * Tells the pedometer service when the device's calendar date, clock or time zone changes, by
 * starting PedometerService with the action action.date_or_time_changed. Broadcasts with no
 * action, or with any other action, are ignored.
 */
package app.timechange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.running.ui.pedometer.PedometerService;

public final class TimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The hash picks a candidate and the equals call confirms it, so a different action
            // whose hash collides with one of the three values is still rejected.
            int hashCode = action.hashCode();
            // Forwards date, time and time zone changes to the pedometer service.
            if (hashCode != 502473491 ? hashCode != 505380757 ? hashCode == 1041332296 && action.equals("android.intent.action.DATE_CHANGED") : action.equals("android.intent.action.TIME_SET") : action.equals("android.intent.action.TIMEZONE_CHANGED")) {
                Intent intent2 = new Intent(context, PedometerService.class);
                intent2.setAction("action.date_or_time_changed");
                context.startService(intent2);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
}
