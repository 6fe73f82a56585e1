package tech.torravel.fitapps_base.utils

import android.content.Context
import android.content.pm.PackageManager

import java.lang.ref.WeakReference

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ChannelKt

import kotlinx.coroutines.channels.Channel

class PermissionsManager(val context: Context) {

    var requestCodeCounter: Int = 1111
    val pendingRequests: MutableMap<Int, Channel<List<String>>> = mutableMapOf()

    val activityFlow: Channel<AppCompatActivity> = ChannelKt.Channel(0)
    var activityRef: WeakReference<AppCompatActivity>? = null

    val lifecycleObserver: n_2 = object : LifecycleEventObserver {
        override fun m(source: p_2, event: j.a) {
            val activity = source as e_2

            // Events are matched by ordinal: 2 attaches the activity, 3 detaches it, 5 unregisters the observer
            when (event.ordinal) {
                2 -> {
                    activityRef = WeakReference(activity)
                    activityFlow.e(activity)
                }

                3 -> activityRef = null
                5 -> activity.i_2.c(lifecycleObserver)
                else -> Unit
            }
        }
    }

    suspend fun requestPermissions(
        vararg permissions: String,
        onPermissionRequest: (() -> Unit)? = null,
        onPermissionResult: ((Boolean) -> Unit)? = null
    ): Boolean {
        // Already granted: returns without using a request code or calling either callback.
        if (hasAllPermissions(*permissions)) return true

        val requestCode = requestCodeCounter++
        val permissionsFlow: Channel<List<String>> = ChannelKt.Channel(0)
        // Registered before waiting for an activity, so a result that arrives for this code has a
        // flow to reach.
        pendingRequests[requestCode] = permissionsFlow
        onPermissionRequest?.invoke()
        val activity = awaitActivity()
        if (activity is m.i.b.a.a_2) {
            activity.a(requestCode)
        }
        activity.requestPermissions(permissions, requestCode)
        try {
            val permissionsResultList = permissionsFlow.j()
            // Granted only when the emitted list matches the requested permissions element by
            // element, in the same order.
            val isGranted = permissionsResultList == permissions.asList()
            onPermissionResult?.invoke(isGranted)
            return isGranted
        } finally {
            // Runs on success, exception or cancellation, so a finished code never stays in the
            // map.
            pendingRequests.remove(requestCode)
        }
    }

    private suspend fun awaitActivity(): AppCompatActivity {
        return activityRef?.get() ?: activityFlow.j()
    }

    fun hasAllPermissions(vararg permissions: String): Boolean {
        // An empty argument list yields true, since all() holds when there is nothing to check.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
