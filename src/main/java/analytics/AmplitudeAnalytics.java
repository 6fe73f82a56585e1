package analytics;

import android.app.Application;
import android.util.Log;

import b.c.a.l_2;
import b.c.a.t_2;
import b.c.a.v_2;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.AnalyticsSink;

/**
 * Forwards user ids, user properties and events to the shared Amplitude client.
 */
public final class AmplitudeAnalytics implements AnalyticsSink {

    public final b.c.a.f amplitude;

    public AmplitudeAnalytics(Application application, String apiKey) {
        // Look up or create the shared default client
        b.c.a.f instance;
        // The lock is on the registry class, so two constructions at once get the same instance
        // for a name instead of creating two.
        synchronized (b.c.a.b_2.class) {
            String instanceName = v_2.e(null);
            Map<String, b.c.a.f> instances = b.c.a.b_2.a;
            instance = instances.get(instanceName);
            if (instance == null) {
                instance = new b.c.a.f(instanceName);
                instances.put(instanceName, instance);
            }
        }
        b.c.a.f amplitude = instance.e(application, apiKey, null, null);
        // Foreground tracking
        if (!amplitude.C && amplitude.a("enableForegroundTracking()")) {
            application.registerActivityLifecycleCallbacks(new b.c.a.c(amplitude));
        }
        this.amplitude = amplitude;
    }

    public void setUserId2(String userId) {
        b.c.a.f amplitude = this.amplitude;
        if (amplitude.a("setUserId()")) {
            amplitude.n(new l_2(amplitude, amplitude, false, userId));
        }
    }

    /**
     * First clears the user id by passing null to the same call setUserId2 uses, then runs the
     * step guarded as regenerateDeviceId().
     */
    public void reset() {
        b.c.a.f amplitude = this.amplitude;
        if (amplitude.a("setUserId()")) {
            amplitude.n(new l_2(amplitude, amplitude, false, null));
        }
        b.c.a.f amplitude2 = this.amplitude;
        if (amplitude2.a("regenerateDeviceId()")) {
            amplitude2.n(new b.c.a.d(amplitude2, amplitude2));
        }
    }

    public void setUserProperties(Map<String, ?> params) {
        b.c.a.f amplitude = this.amplitude;
        JSONObject properties = new JSONObject((Map) params);
        // An empty map makes no call at all.
        if (properties.length() != 0 && amplitude.a("setUserProperties")) {
            JSONObject truncated = amplitude.t(properties);
            // Nothing is sent when the object returned by amplitude.t is empty.
            if (truncated.length() != 0) {
                t_2 identify = new t_2();
                Iterator<String> keys = truncated.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // A key whose value cannot be added is logged and skipped, and the remaining
                    // keys are still added.
                    try {
                        identify.a(next, truncated.get(next));
                    } catch (JSONException e) {
                        Log.e(b.c.a.f.M, e.toString());
                    }
                }
                // An identify event is sent only if at least one property was accepted.
                if ((identify.a.length() != 0) && amplitude.a("identify()")) {
                    amplitude.i("$identify", null, null, identify.a, null, null, System.currentTimeMillis(), false);
                }
            }
        }
    }

    public void logEvent2(String event, Map<String, ?> params) {
        b.c.a.f amplitude = this.amplitude;
        // Null params are passed on as null properties, not as an empty object.
        JSONObject properties = params != null ? new JSONObject((Map) params) : null;
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldLog = false;
        // Events that v_2.d rejects are logged and never sent.
        if (v_2.d(event)) {
            Log.e(b.c.a.f.M, "Argument eventType cannot be null or blank in logEvent()");
        } else {
            if (amplitude.a("logEvent()")) {
                shouldLog = true;
            }
            if (shouldLog) {
                amplitude.i(event, properties, null, null, null, null, currentTimeMillis, false);
            }
        }
    }
}
