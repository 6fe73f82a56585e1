package app.auth2

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job

/**
 * Starts the pedometer service (asking for its permissions where needed), then runs [action].
 */
fun FragmentActivity.launchAction(action: () -> Any?): Job? = startPedometerService { action() }
