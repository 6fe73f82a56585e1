package app.appupdate;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.analytics.AnalyticsManager;

public final class FlexibleUpdateListener<ResultT> implements b.f.a.g.a.j.b_2 {
    public final AppCompatActivity activity;
    public final AppUpdateManagerHolder updater;

    public FlexibleUpdateListener(AppUpdateManagerHolder appUpdateManagerHolder, AppCompatActivity activity) {
        this.updater = appUpdateManagerHolder;
        this.activity = activity;
    }

    @Override
    public void b(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Same start condition as ImmediateUpdateListener, but checked with c(1).
        if ((appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.b(b.f.a.g.a.a.c.c(1)) != null) || appUpdateInfo.updateAvailability() == 3) {
            // The start event is tracked and the state listener registered, both before the flow
            // begins.
            AnalyticsManager.trackEvent$default(this.updater.analyticsManager, "force_update__start__update", null, 2);
            this.updater.getAppUpdateManager().registerListener(new FlexibleUpdateStateListener(this));
            this.updater.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 539);
        }
    }
}
