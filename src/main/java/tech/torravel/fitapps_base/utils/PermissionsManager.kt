/*
 * Requests Android runtime permissions from coroutines and suspends until an answer arrives. An
 * activity's lifecycle drives the observer, which keeps a weak reference to the current activity
 * and hands it to a request waiting for one. Each request gets a new request code and a rendezvous
 * channel, stored in pendingRequests under that code. It then suspends on that channel until a
 * permission list is sent.
 */
package tech.torravel.fitapps_base.utils

import android.content.Context
import android.content.pm.PackageManager

import java.lang.ref.WeakReference

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

import kotlinx.coroutines.channels.Channel

class PermissionsManager(val context: Context) {

    /**
     * Goes up by one for each request not already fully granted, so the first such request uses
     * 1111 and the next 1112.
     */
    var requestCodeCounter: Int = 1111
    /**
     * An entry exists from just before the system request until its result is received or the wait
     * ends.
     */
    @JvmField
    val pendingRequests: MutableMap<Int, Channel<List<String>>> = mutableMapOf()

    /**
     * Rendezvous channel: trySend delivers only if a caller is already suspended in awaitActivity;
     * otherwise the activity is dropped and only activityRef holds it.
     */
    val activityFlow: Channel<AppCompatActivity> = Channel(0)
    @JvmField
    var activityRef: WeakReference<AppCompatActivity>? = null

    @JvmField
    val lifecycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        // Must only be registered on an AppCompatActivity, because the cast throws for any other
        // owner.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val activity = source as AppCompatActivity

            // Events are matched by ordinal: 2 attaches the activity, 3 detaches it, 5 unregisters the observer
            when (event.ordinal) {
                2 -> {
                    activityRef = WeakReference(activity)
                    activityFlow.trySend(activity)
                }

                3 -> activityRef = null
                5 -> activity.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }

    /**
     * Returns true at once, without either callback, when every permission is held, including when
     * none are passed. Otherwise the result is true only if the received list equals the requested
     * permissions in the same order.
     */
    suspend fun requestPermissions(
        vararg permissions: String,
        onPermissionRequest: (() -> Unit)? = null,
        onPermissionResult: ((Boolean) -> Unit)? = null
    ): Boolean {
        if (hasAllPermissions(*permissions)) return true

        val requestCode = requestCodeCounter++
        val permissionsFlow: Channel<List<String>> = Channel(0)
        pendingRequests[requestCode] = permissionsFlow
        onPermissionRequest?.invoke()
        val activity = awaitActivity()
        if (activity is ActivityCompat.RequestPermissionsRequestCodeValidator) {
            activity.validateRequestPermissionsRequestCode(requestCode)
        }
        activity.requestPermissions(permissions, requestCode)
        try {
            val permissionsResultList = permissionsFlow.receive()
            val isGranted = permissionsResultList == permissions.asList()
            onPermissionResult?.invoke(isGranted)
            return isGranted
        } finally {
            pendingRequests.remove(requestCode)
        }
    }

    private suspend fun awaitActivity(): AppCompatActivity {
        // A cleared or absent reference suspends until the observer next attaches an activity.
        return activityRef?.get() ?: activityFlow.receive()
    }

    fun hasAllPermissions(vararg permissions: String): Boolean {
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** The array form of [requestPermissions] that callers pass with positional callbacks. */
    @JvmName("requestPermissionsArray")
    suspend fun requestPermissions(
        permissions: Array<String>,
        onPermissionRequest: (() -> Unit)?,
        onPermissionResult: ((Boolean) -> Unit)?
    ): Boolean = requestPermissions(
        *permissions,
        onPermissionRequest = onPermissionRequest,
        onPermissionResult = onPermissionResult
    )
}
