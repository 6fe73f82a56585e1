package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for AppsFlyer's AppsFlyerLib (the AppsFlyer SDK is not served here). It records what the
 * app hands it (key, listener, sessions, customer user id, events, deep-link URIs) in memory for
 * tests to read and never reaches a network. Like the SDK, it answers on the main thread: each session gets the
 * conversion data of an organic install (no campaign can be looked up here), and a link handed to
 * performOnAppAttribution comes back as app-open attribution with the link's query parameters.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public boolean debugLog;
    public int sessionCount;
    public String customerUserId;
    /** Logged events in order: the event name and its values (null when none were given). */
    public final List<Event> loggedEvents = new ArrayList<>();
    public final List<URI> attributedUris = new ArrayList<>();
    private String appsFlyerUID;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean shouldEnable) {
        debugLog = shouldEnable;
    }

    public synchronized AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        devKey = key;
        conversionListener = conversionDataListener;
        return this;
    }

    public synchronized void logSession(Context context) {
        sessionCount++;
        AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            Map<String, Object> organic = new HashMap<>();
            organic.put("af_status", "Organic");
            // Counts sessions of this process only, so each new process reports true again on its
            // first session, whereas AppsFlyer reports true only on the first launch after
            // install.
            organic.put("is_first_launch", sessionCount == 1);
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataSuccess(organic));
        }
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(new Event(eventName, eventValues));
    }

    public synchronized void performOnAppAttribution(Context context, URI link) {
        attributedUris.add(link);
        Map<String, String> parameters = new LinkedHashMap<>();
        if (link.getQuery() != null) {
            for (String pair : link.getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                parameters.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAppOpenAttribution(parameters));
        }
    }

    /** The install's AppsFlyer id: creation time plus a random number, made once. */
    public synchronized String getAppsFlyerUID(Context context) {
        if (appsFlyerUID == null) {
            appsFlyerUID = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
        }
        return appsFlyerUID;
    }

    public static final class Event {
        public final String eventName;
        public final Map<String, Object> eventValues;

        Event(String eventName, Map<String, Object> eventValues) {
            this.eventName = eventName;
            this.eventValues = eventValues;
        }
    }
}
