package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Amplitude's AmplitudeClient (the Amplitude SDK is not served here). It records the
 * user id, user properties and logged events in memory for tests to read and never reaches a
 * network.
 */
public class AmplitudeClient {
    public String apiKey;
    public String userId;
    public String deviceId = UUID.randomUUID().toString();
    public boolean usingForegroundTracking;
    public final JSONObject userProperties = new JSONObject();
    /** Logged events in order: the event type and its properties (null when none were given). */
    public final List<Event> loggedEvents = new ArrayList<>();

    /**
     * The context is ignored, and any key, even null or empty, is stored.
     */
    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        usingForegroundTracking = true;
        return this;
    }

    public synchronized AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public synchronized void regenerateDeviceId() {
        deviceId = UUID.randomUUID().toString();
    }

    /**
     * Unlike the SDK, which sends these as an identify event, keys merge into the local object.
     */
    public synchronized void setUserProperties(JSONObject userProperties) {
        if (userProperties == null) {
            return;
        }
        Iterator<String> keys = userProperties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                this.userProperties.put(key, userProperties.get(key));
            } catch (JSONException e) {
                // cannot happen: the key was just read from this valid object
            }
        }
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.trim().isEmpty()) {
            return;
        }
        loggedEvents.add(new Event(eventType, eventProperties));
    }

    public static final class Event {
        public final String eventType;
        public final JSONObject eventProperties;

        Event(String eventType, JSONObject eventProperties) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
        }
    }
}
