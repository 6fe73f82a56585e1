/*
 * Gives the rest of the update flow one Play Core AppUpdateManager and sends force-update outcomes
 * to analytics. The manager is built by AppUpdateManagerFactory from the context on the first
 * getAppUpdateManager call, and listener swaps and update-info requests all go through that
 * getter, so none of them creates it twice.
 */
package app.appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import android.content.Context;

import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AppUpdateManagerHolder {
    public static final int NONE;
    public final AnalyticsManager analyticsManager;
    public final Lazy appUpdateManagerLazy;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    static {
        NONE = 0;
        new Companion(null);
    }

    public AppUpdateManagerHolder(Context context, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
        // Kotlin's default lazy is synchronized, so concurrent first calls still create the
        // manager once; the context is held until then.
        this.appUpdateManagerLazy = LazyKt.lazy(new AppUpdateManagerFactory(context));
    }

    public final void reportResult(String str) {
        // Sends one force_update__result event whose status parameter is the given string, passed
        // through unchanged.
        this.analyticsManager.trackEventWithParams("force_update__result", new Pair<>("status", str));
    }

    /**
     * Registers next in place of previous (null when none was registered) and returns next, so
     * each repeated update check leaves one state listener registered.
     */
    public final InstallStateUpdatedListener replaceStateListener(InstallStateUpdatedListener previous, InstallStateUpdatedListener next) {
        if (previous != null) {
            getAppUpdateManager().unregisterListener(previous);
        }
        getAppUpdateManager().registerListener(next);
        return next;
    }

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }
}
