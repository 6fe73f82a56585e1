package app.modules.extensions

import androidx.fragment.app.FragmentActivity
import app.auth2.startPedometerService
import kotlinx.coroutines.Job

/** Starts the pedometer service from [activity], then runs [action] (see FragmentActivity.startPedometerService). */
fun startPedometerService(activity: FragmentActivity, action: (() -> Unit)?): Job? =
    activity.startPedometerService(action)
