package app.appupdate;

import android.content.Context;

import app.analytics.AnalyticsManager;

import q.a0.c.f;
import q.a0.c.j;
import q.g;
import q.h;
import q.m_2;

/**
 * Holds the update manager and reports update outcomes to analytics.
 */
public final class AppUpdateManagerHolder {
    public static final int NONE;
    public final AnalyticsManager analyticsManager;
    public final g appUpdateManagerLazy;

    public static final class Companion {
        public Companion(f marker) {
        }

        public Companion() {
        }
    }

    static {
        NONE = 0;
        new Companion(null);
    }

    public AppUpdateManagerHolder(Context context, AnalyticsManager analyticsManager) {
        j.f(context, "context");
        j.f(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
        // The factory is wrapped here rather than called, and getAppUpdateManager reads the value
        // from this wrapper.
        this.appUpdateManagerLazy = h.b(new AppUpdateManagerFactory(context));
    }

    /**
     * Sends "force_update__result" with the given text as "status"; callers pass "failed" or
     * "success".
     */
    public final void reportResult(String str) {
        this.analyticsManager.trackEventWithParams("force_update__result", new m_2<>("status", str));
    }

    public final b.f.a.g.a.a.b_2 getAppUpdateManager() {
        return (b.f.a.g.a.a.b_2) this.appUpdateManagerLazy.getValue();
    }
}
