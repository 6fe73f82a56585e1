package app.appupdate;

import java.util.Objects;

import q.a0.c.j;

public final class UpdateVersionChecker<TResult> implements b.f.a.e.f.e_2 {
    public final m.b.c.e_2 activity;
    public final b.f.d.u.f remoteConfig;
    public final AppUpdateManagerHolder updater;

    public UpdateVersionChecker(b.f.d.u.f remoteConfig, AppUpdateManagerHolder appUpdateManagerHolder, m.b.c.e_2 activity) {
        this.remoteConfig = remoteConfig;
        this.updater = appUpdateManagerHolder;
        this.activity = activity;
    }

    /**
     * The Boolean argument is never read. Only the fixed version and the two config values decide.
     */
    @Override
    public void b(Object obj) {
        Boolean bool = (Boolean) obj;
        // Installed version, compared with the minimum versions from remote config.
        long currentVersion = 159;
        // The required minimum is checked first, so a version below both minimums takes only this
        // path.
        if (currentVersion < this.remoteConfig.a("min_required_app_version")) {
            AppUpdateManagerHolder updater = this.updater;
            m.b.c.e_2 activity = this.activity;
            Objects.requireNonNull(updater);
            j.f(activity, "activity");
            b.f.a.g.a.a.b_2 appUpdateManager = updater.getAppUpdateManager();
            j.e(appUpdateManager, "appUpdateManager");
            appUpdateManager.b().c(new FlexibleUpdateListener<>(updater, activity));
        } else if (currentVersion < this.remoteConfig.a("min_recommended_app_version")) {
            AppUpdateManagerHolder updater2 = this.updater;
            m.b.c.e_2 activity2 = this.activity;
            Objects.requireNonNull(updater2);
            j.f(activity2, "activity");
            b.f.a.g.a.a.b_2 appUpdateManager2 = updater2.getAppUpdateManager();
            j.e(appUpdateManager2, "appUpdateManager");
            appUpdateManager2.b().c(new ImmediateUpdateListener<>(updater2, activity2));
        }
    }
}
