/*
 * Decides, once the remote config task succeeds, whether the installed build needs a required
 * update, a recommended one or none. It compares a fixed installed version with two remote
 * thresholds. For the first threshold that is higher, it requests AppUpdateInfo from the holder's
 * manager and passes the result to RequiredUpdateListener or RecommendedUpdateListener. The task's
 * Boolean result is not consulted.
 */
package app.appupdate;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateVersionChecker<TResult> implements OnSuccessListener<Boolean> {
    public final AppCompatActivity activity;
    public final FirebaseRemoteConfig remoteConfig;
    public final AppUpdateManagerHolder updater;

    public UpdateVersionChecker(FirebaseRemoteConfig remoteConfig, AppUpdateManagerHolder appUpdateManagerHolder, AppCompatActivity activity) {
        this.remoteConfig = remoteConfig;
        this.updater = appUpdateManagerHolder;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean obj) {
        Boolean bool = (Boolean) obj;
        // Installed version, compared with the minimum versions from remote config.
        long currentVersion = 159;
        // The required check runs first, so it wins when both thresholds are above 159: required
        // 160 with recommended 170 takes this branch. FirebaseRemoteConfig.getLong yields 0 for a
        // key with no value, so a missing threshold never triggers an update.
        if (currentVersion < this.remoteConfig.getLong("min_required_app_version")) {
            AppUpdateManagerHolder updater = this.updater;
            AppCompatActivity activity = this.activity;
            Objects.requireNonNull(updater);
            Intrinsics.checkNotNullParameter(activity, "activity");
            AppUpdateManager appUpdateManager = updater.getAppUpdateManager();
            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "appUpdateManager");
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new RequiredUpdateListener<>(updater, activity));
        } else if (currentVersion < this.remoteConfig.getLong("min_recommended_app_version")) {
            AppUpdateManagerHolder updater2 = this.updater;
            AppCompatActivity activity2 = this.activity;
            Objects.requireNonNull(updater2);
            Intrinsics.checkNotNullParameter(activity2, "activity");
            AppUpdateManager appUpdateManager2 = updater2.getAppUpdateManager();
            Intrinsics.checkNotNullExpressionValue(appUpdateManager2, "appUpdateManager");
            appUpdateManager2.getAppUpdateInfo().addOnSuccessListener(new RecommendedUpdateListener<>(updater2, activity2));
        }
    }
}
