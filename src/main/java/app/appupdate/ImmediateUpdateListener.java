package app.appupdate;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.ui.dialog.AlertBottomDialog;

import java.util.Objects;

public final class ImmediateUpdateListener<ResultT> implements b.f.a.g.a.j.b_2 {
    public final AppCompatActivity activity;
    public final AppUpdateManagerHolder updater;

    public ImmediateUpdateListener(AppUpdateManagerHolder appUpdateManagerHolder, AppCompatActivity activity) {
        this.updater = appUpdateManagerHolder;
        this.activity = activity;
    }

    @Override
    public void b(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Status 11 shows the restart dialog at once and starts no new flow.
        if (appUpdateInfo.installStatus() == 11) {
            AppUpdateManagerHolder updater = this.updater;
            AppCompatActivity activity = this.activity;
            int i = AppUpdateManagerHolder.NONE;
            Objects.requireNonNull(updater);
            AlertBottomDialog.Companion.show$default(AlertBottomDialog.Companion, activity, false, new UpdateReadyDialog(updater), 2);
        } else if ((appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.b(b.f.a.g.a.a.c.c(0)) != null) || appUpdateInfo.updateAvailability() == 3) {
            AppUpdateManagerHolder updater2 = this.updater;
            int i2 = AppUpdateManagerHolder.NONE;
            // The state listener is registered before the flow starts, so state changes from that
            // flow reach it.
            updater2.getAppUpdateManager().registerListener(new DownloadedStateListener(this));
            this.updater.getAppUpdateManager().d(appUpdateInfo, this.activity, b.f.a.g.a.a.c.c(0));
        }
    }
}
