/*
 * Relays an incoming share broadcast into the app as a local broadcast with the action
 * "share_workout_result", carrying over every extra of the received intent. Only listeners
 * registered with LocalBroadcastManager in this process receive it.
 */
package tech.torravel.running.receivers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareReceiver extends BroadcastReceiver {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A fresh intent is built so that the local broadcast is keyed on this fixed action rather
        // than on the action sent to the receiver.
        Intent broadcastIntent = new Intent("share_workout_result");
        // Only the extras are copied; the incoming action, data and component are not carried
        // across.
        broadcastIntent.putExtras(intent);
        // Dispatches the share result through the local broadcast manager
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.sendBroadcast(broadcastIntent);
    }
}
