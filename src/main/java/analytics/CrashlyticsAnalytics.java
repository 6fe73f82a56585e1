package analytics;

import android.content.SharedPreferences;

import app.analytics2.AnalyticsSink;
import b.f.a.e.f.d0;
import b.f.a.e.f.i;
import b.f.d.m.e.k.j0;
import b.f.d.m.e.k.p0;
import b.f.d.m.e.k.w_2;

import java.util.Map;

/**
 * Sends the user id and typed user properties to Crashlytics. Events are ignored.
 */
public final class CrashlyticsAnalytics implements AnalyticsSink {

    public CrashlyticsAnalytics() {
        Boolean enabled;
        b.f.d.m.d crashlytics = getCrashlytics();

        j0 core = crashlytics.a;

        // Turn crash collection on and persist the setting
        enabled = Boolean.TRUE;
        p0 controller = core.c;
        synchronized (controller) {
            // enabled is always TRUE here, so only the non-null branches in this block run.
            if (enabled != null) {
                controller.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                b.f.d.c app = controller.b_5;
                app.a();
                collectionEnabled = controller.a(app.a_4);
            }
            controller.g_2 = collectionEnabled;
            SharedPreferences.Editor editor = controller.a.edit();
            if (enabled != null) {
                // The flag is stored in SharedPreferences so it outlives the process. commit()
                // writes synchronously before the lock is released.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.commit();
            synchronized (controller.c) {
                if (controller.b()) {
                    if (!controller.e) {
                        controller.d.b(null);
                        controller.e = true;
                    }
                } else if (controller.e) {
                    controller.d = new i();
                    controller.e = false;
                }
            }
        }

        crashlytics = getCrashlytics();

        w_2 crashController = crashlytics.a.g_2;
        Boolean valueOf = enabled;
        crashController.w.b(valueOf);
        d0<Void> task = crashController.x.a;
    }

    public void setUserProperties(Map<String, ?> params) {
        b.f.d.m.d crashlytics = getCrashlytics();
        // params must be non-null. Only Integer, String, Double, Boolean and Long values are
        // stored, each as a string. Values of other types and null values are skipped without
        // notice.
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                j0 core = crashlytics.a;
                int intValue = ((Number) value).intValue();
                core.d(key, Integer.toString(intValue));
            } else if (value instanceof String) {
                j0 core = crashlytics.a;
                String str = (String) value;
                core.d(key, str);
            } else if (value instanceof Double) {
                j0 core = crashlytics.a;
                double doubleValue = ((Number) value).doubleValue();
                core.d(key, Double.toString(doubleValue));
            } else if (value instanceof Boolean) {
                j0 core = crashlytics.a;
                boolean booleanValue = ((Boolean) value);
                core.d(key, Boolean.toString(booleanValue));
            } else if (value instanceof Long) {
                j0 core = crashlytics.a;
                long longValue = ((Number) value).longValue();
                core.d(key, Long.toString(longValue));
            }
        }
    }

    public void setUserId2(String userId) {
        getCrashlytics().c(userId);
    }

    public void logEvent2(String event, Map<String, ?> params) {
    }

    public final b.f.d.m.d getCrashlytics() {
        b.f.d.m.d instance = b.f.d.m.d.a();
        return instance;
    }

    public void reset() {
        // Passes an empty id, not null, to the same call setUserId2 uses.
        getCrashlytics().c("");
    }
}
