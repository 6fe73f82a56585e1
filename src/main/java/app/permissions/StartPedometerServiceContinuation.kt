/*
 * Starts the pedometer service once activity-recognition permission is held, asking for it first
 * if needed. With the permission already held it starts through the StartPedometerAction and runs
 * the optional callback. After a fresh grant it first stops any running PedometerService. On
 * refusal it shows a permission dialog only when no rationale should be shown.
 */
package app.permissions

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.AlertBottomDialog
import org.koin.android.ext.android.get
import tech.torravel.fitapps_base.utils.PermissionsManager
import tech.torravel.running.ui.pedometer.PedometerService

suspend fun startPedometerServiceContinuation(
    activity: FragmentActivity,
    scope: StartPedometerAction,
    onStartPedometerService: (() -> Unit)?,
) {
    val permissionsManager = activity.get<PermissionsManager>()
    if (permissionsManager.hasAllPermissions(Manifest.permission.ACTIVITY_RECOGNITION)) {
        scope.startPedometerService()
        onStartPedometerService?.invoke()
    } else {
        val isAllGranted = permissionsManager.requestPermissions(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            null,
            null
        )
        if (!isAllGranted) {
            // When a rationale should be shown, a refusal ends here with no dialog.
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)) {
                AlertBottomDialog.show(activity, config = ShowPermissionDialogAction(activity))
            }
        } else {
            activity.stopService(Intent(activity, PedometerService::class.java))
            scope.startPedometerService()
            onStartPedometerService?.invoke()
        }
    }
}
