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
        // Only the extras of the incoming intent are copied. Its action, data and categories are
        // replaced by the new share_workout_result action.
        Intent broadcastIntent = new Intent("share_workout_result");
        broadcastIntent.putExtras(intent);
        // Dispatches the share result through the local broadcast manager
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        // Matching and queuing happen under one lock, so the receiver list cannot change
        // mid-match.
        synchronized (broadcastManager.b) {
            String action = broadcastIntent.getAction();
            String resolveTypeIfNeeded = broadcastIntent.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
            Uri data = broadcastIntent.getData();
            String scheme = broadcastIntent.getScheme();
            Set<String> categories = broadcastIntent.getCategories();
            // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION. When it is set, every matching step is logged
            // verbosely.
            boolean debug = (broadcastIntent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolveTypeIfNeeded + " scheme " + scheme + " of intent " + broadcastIntent);
            }
            // Only entries registered for this exact action are tried. If none are registered, the
            // broadcast is dropped without any error.
            ArrayList entries = broadcastManager.c.get(broadcastIntent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                ArrayList<LocalBroadcastManager.c> matched = null;
                for (int i = 0; i < entries.size(); i++) {
                    LocalBroadcastManager.c receiver = (LocalBroadcastManager.c) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + receiver.a);
                    }
                    // Entries with c set are skipped. The flag is set on a match below and cleared
                    // after the loop, so each entry joins matched at most once.
                    if (receiver.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = receiver.a.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                        // IntentFilter.match returns a non-negative value on success. Otherwise it
                        // returns -1 type, -2 data, -3 action or -4 category, as the log below
                        // spells out.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(receiver);
                            receiver.c = true;
                        } else if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + (match != -4 ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data" : "action" : "category"));
                        }
                    }
                }
                if (matched != null) {
                    for (int i2 = 0; i2 < matched.size(); i2++) {
                        // Clearing the flags before queuing lets the next broadcast consider every
                        // entry again.
                        matched.get(i2).c = false;
                    }
                    broadcastManager.d.add(new m.s.a.a.b_2(broadcastIntent, matched));
                    // A message is sent only if none is pending, so several records queued in
                    // quick succession share one message.
                    if (!broadcastManager.e.hasMessages(1)) {
                        broadcastManager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
