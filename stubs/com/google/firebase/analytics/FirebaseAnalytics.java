package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served here). Events, user
 * properties and the user id are kept in memory for tests to read; nothing reaches a network.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Logged events in order: the event name and its parameters (null when none were given). */
    public final List<Event> loggedEvents = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public String userId;
    public boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
        // A null value is stored as null here, whereas Firebase Analytics removes the property.
        userProperties.put(name, value);
    }

    public void logEvent(String name, Bundle params) {
        // Recorded whatever collectionEnabled says, whereas Firebase Analytics collects nothing
        // while collection is disabled.
        loggedEvents.add(new Event(name, params));
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
