/*
 * Acts on the result of an app-update info request for the flexible path. An update that is
 * already downloaded shows the restart dialog; an available flexible update, or a
 * developer-triggered update already in progress, gets a DownloadedStateListener and then starts
 * the flexible flow. The state listener lives in a static field, so all instances share it, and
 * each start replaces the one registered before. Any other state does nothing.
 */
package app.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.dialog.AlertBottomDialog;

import java.util.Objects;

public final class RecommendedUpdateListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final AppCompatActivity activity;
    public final AppUpdateManagerHolder updater;
    /**
     * Static and starts null; it holds the listener returned by the last start, which the next
     * start passes back to replaceStateListener together with the new listener.
     */
    private static InstallStateUpdatedListener registeredStateListener;

    public RecommendedUpdateListener(AppUpdateManagerHolder appUpdateManagerHolder, AppCompatActivity activity) {
        this.updater = appUpdateManagerHolder;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Status 11 shows the restart dialog at once and starts no new flow.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManagerHolder updater = this.updater;
            AppCompatActivity activity = this.activity;
            int i = AppUpdateManagerHolder.NONE;
            Objects.requireNonNull(updater);
            AlertBottomDialog.Companion.show(activity, true, new UpdateReadyDialog(updater));
        } else if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            AppUpdateManagerHolder updater2 = this.updater;
            int i2 = AppUpdateManagerHolder.NONE;
            // The state listener is registered before the flow starts, so state changes from that
            // flow reach it.
            registeredStateListener = updater2.replaceStateListener(registeredStateListener, new DownloadedStateListener(this));
            // The flexible type lets the download run in the background while the app stays
            // usable; when it finishes, the state listener registered above is told.
            this.updater.getAppUpdateManager().startUpdateFlow(appUpdateInfo, this.activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
    }
}
