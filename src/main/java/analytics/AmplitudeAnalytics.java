/*
 * Sends analytics to Amplitude through the shared default client, which the constructor
 * initializes with the API key and sets to track app foreground sessions. Events and user
 * properties are converted to JSONObject payloads.
 */
package analytics;

import android.app.Application;
import android.util.Log;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.AnalyticsSink;

public final class AmplitudeAnalytics implements AnalyticsSink {

    public final AmplitudeClient amplitude;

    public AmplitudeAnalytics(Application application, String apiKey) {
        // Look up or create the shared default client
        AmplitudeClient instance;
        instance = Amplitude.getInstance();
        AmplitudeClient amplitude = instance.initialize(application, apiKey);
        // Foreground tracking
        amplitude.enableForegroundTracking(application);
        this.amplitude = amplitude;
    }

    public void setUserId2(String userId) {
        amplitude.setUserId(userId);
    }

    /**
     * Clears the user id and issues a new device id, so later events are not tied to the previous
     * user.
     */
    public void reset() {
        amplitude.setUserId(null);
        amplitude.regenerateDeviceId();
    }

    public void setUserProperties(Map<String, ?> params) {
        JSONObject properties = new JSONObject((Map) params);
        amplitude.setUserProperties(properties);
    }

    public void logEvent2(String event, Map<String, ?> params) {
        // Null params send the event with no properties object rather than an empty one.
        JSONObject properties = params != null ? new JSONObject((Map) params) : null;
        amplitude.logEvent(event, properties);
    }
}
