/*
 * Sends the user id and typed user properties to Firebase Crashlytics as custom keys, and ignores
 * events. The constructor turns crash collection on and then asks Crashlytics to send any reports
 * kept from earlier runs. Every method fetches the shared instance through getCrashlytics.
 */
package analytics;

import android.content.SharedPreferences;

import app.analytics2.AnalyticsSink;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

public final class CrashlyticsAnalytics implements AnalyticsSink {

    public CrashlyticsAnalytics() {
        Boolean enabled;
        FirebaseCrashlytics crashlytics = getCrashlytics();

        // Turn crash collection on and persist the setting
        enabled = Boolean.TRUE;
        crashlytics.setCrashlyticsCollectionEnabled(enabled);

        crashlytics = getCrashlytics();

        crashlytics.sendUnsentReports();
    }

    public void setUserProperties(Map<String, ?> params) {
        FirebaseCrashlytics crashlytics = getCrashlytics();
        // Only Integer, String, Double, Boolean and Long values become custom keys; other types,
        // such as Float or nested maps, are skipped. A null params map throws when entrySet is
        // called.
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Each boxed type goes to its matching setCustomKey overload, so 5 stores an int key
            // and 5L stores a long key.
            if (value instanceof Integer) {
                int intValue = ((Number) value).intValue();
                crashlytics.setCustomKey(key, intValue);
            } else if (value instanceof String) {
                String str = (String) value;
                crashlytics.setCustomKey(key, str);
            } else if (value instanceof Double) {
                double doubleValue = ((Number) value).doubleValue();
                crashlytics.setCustomKey(key, doubleValue);
            } else if (value instanceof Boolean) {
                boolean booleanValue = ((Boolean) value);
                crashlytics.setCustomKey(key, booleanValue);
            } else if (value instanceof Long) {
                long longValue = ((Number) value).longValue();
                crashlytics.setCustomKey(key, longValue);
            }
        }
    }

    public void setUserId2(String userId) {
        getCrashlytics().setUserId(userId);
    }

    public void logEvent2(String event, Map<String, ?> params) {
    }

    public final FirebaseCrashlytics getCrashlytics() {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        return instance;
    }

    public void reset() {
        getCrashlytics().setUserId("");
    }
}
