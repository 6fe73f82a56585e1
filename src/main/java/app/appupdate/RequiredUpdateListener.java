/*
 * Starts the immediate update flow when the update info reports an available update that allows
 * the immediate type, or a developer-triggered update that is already in progress. Before
 * starting, it tracks the start event and registers a RequiredUpdateStateListener, which reports
 * how the update ends. The static listener field is shared by all instances and is replaced on
 * every start. Any other availability does nothing.
 */
package app.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.analytics.AnalyticsManager;

public final class RequiredUpdateListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final AppCompatActivity activity;
    public final AppUpdateManagerHolder updater;
    /**
     * Static and shared by all instances; it holds the listener from the previous start, so the
     * holder receives it alongside the new one.
     */
    private static InstallStateUpdatedListener registeredStateListener;

    public RequiredUpdateListener(AppUpdateManagerHolder appUpdateManagerHolder, AppCompatActivity activity) {
        this.updater = appUpdateManagerHolder;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Same start condition as RecommendedUpdateListener, but for update type 1 (immediate).
        if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // The start event is tracked and the state listener registered, both before the flow
            // begins.
            AnalyticsManager.trackEvent$default(this.updater.analyticsManager, "force_update__start__update", null, 2);
            registeredStateListener = this.updater.replaceStateListener(registeredStateListener, new RequiredUpdateStateListener(this));
            // Java wants the checked SendIntentException handled; Kotlin let it propagate.
            try {
            // Any result of this flow reaches the activity's result callback under request code
            // 539.
            this.updater.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this.activity, 539);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch the update screen propagates unchecked out of onSuccess, and
                // no flow starts.
                throw new RuntimeException(e);
            }
        }
    }
}
