/*
 * Watches install progress for a recommended update and offers a restart once the download is
 * complete. When a state reports DOWNLOADED, it takes the updater and activity from its owning
 * RecommendedUpdateListener and shows an AlertBottomDialog configured by UpdateReadyDialog. Every
 * other status is ignored, so the dialog appears only after the update is on the device.
 */
package app.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.ui.dialog.AlertBottomDialog;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedStateListener implements InstallStateUpdatedListener {
    public final RecommendedUpdateListener owner;

    public DownloadedStateListener(RecommendedUpdateListener recommendedUpdateListener) {
        this.owner = recommendedUpdateListener;
    }

    @Override
    public void onStateUpdate(InstallState obj) {
        InstallState installState = (InstallState) obj;
        Intrinsics.checkNotNullParameter(installState, "state");
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManagerHolder updater = this.owner.updater;
            AppCompatActivity activity = this.owner.activity;
            int i = AppUpdateManagerHolder.NONE;
            Objects.requireNonNull(updater);
            AlertBottomDialog.Companion.show(activity, true, new UpdateReadyDialog(updater));
        }
    }
}
