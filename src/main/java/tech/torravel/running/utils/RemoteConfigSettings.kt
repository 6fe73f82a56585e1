/*
 * Provides two remote config pieces. One is a builder lambda that hands the settings builder to
 * ZeroFetchIntervalAction. The other is a factory for a completion listener that starts the update
 * check, and that check runs only after a successful fetch.
 */
package tech.torravel.running.utils

import androidx.appcompat.app.AppCompatActivity
import app.appupdate.AppUpdateManagerHolder
import app.appupdate.UpdateVersionChecker
import app.appupdate.ZeroFetchIntervalAction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The remote config settings MainActivity applies: a zero minimum fetch interval. */
val RemoteConfigSettingsInit: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
    ZeroFetchIntervalAction.INSTANCE.invoke(this)
}

/** Runs the app version check of [UpdateVersionChecker] once the remote config fetch succeeded. */
fun UpdateCheckListener(
    remoteConfig: FirebaseRemoteConfig,
    updater: AppUpdateManagerHolder,
    activity: AppCompatActivity
): OnCompleteListener<Boolean> = OnCompleteListener { task ->
    if (task.isSuccessful) {
        // task.result is read only after isSuccessful, because Task.getResult throws for a failed
        // task.
        UpdateVersionChecker<Boolean>(remoteConfig, updater, activity).onSuccess(task.result)
    }
}
