package tech.torravel.pedometer

import androidx.fragment.app.FragmentActivity
import app.auth2.startPedometerService
import kotlinx.coroutines.Job

/** Starts the pedometer service from [activity]; the form MainActivity calls. */
fun startPedometerService(activity: FragmentActivity, onComplete: (() -> Unit)?): Job? =
    activity.startPedometerService(onComplete)
