package app.appupdate;

import app.ui.dialog.AlertBottomDialog;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

import q.a0.c.j;

public final class DownloadedStateListener implements b.f.a.g.a.d.b_2 {
    public final ImmediateUpdateListener owner;

    public DownloadedStateListener(ImmediateUpdateListener immediateUpdateListener) {
        this.owner = immediateUpdateListener;
    }

    @Override
    public void a(Object obj) {
        InstallState installState = (InstallState) obj;
        j.f(installState, "state");
        // Only status 11 is handled here: it offers the restart dialog on the owner's activity,
        // and other statuses are ignored.
        if (installState.c() == 11) {
            AppUpdateManagerHolder updater = this.owner.updater;
            m.b.c.e_2 activity = this.owner.activity;
            int i = AppUpdateManagerHolder.NONE;
            Objects.requireNonNull(updater);
            AlertBottomDialog.Companion.show$default(AlertBottomDialog.Companion, activity, false, new UpdateReadyDialog(updater), 2);
        }
    }
}
