package app.auth2

import androidx.fragment.app.FragmentActivity
import app.permissions.StartPedometerAction
import app.permissions.startPedometerServiceContinuation

/**
 * Starts the pedometer once activity recognition is granted (asking for it if needed), then runs
 * onComplete.
 */
suspend fun FragmentActivity.checkForAllPermissions(
    pedometerAction: StartPedometerAction,
    onComplete: (() -> Unit)?,
) = startPedometerServiceContinuation(this, pedometerAction, onComplete)
