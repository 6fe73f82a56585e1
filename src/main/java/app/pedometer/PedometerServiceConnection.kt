/*
 * Receives the pedometer service connection, unwraps the local binder to reach the service
 * instance and passes it to the optional onBound callback.
 */
package app.pedometer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.lang.ref.WeakReference
import tech.torravel.running.ui.pedometer.PedometerService

class PedometerServiceConnection(
    private val callback: Flags,
    private val onBound: ((PedometerService) -> Unit)? = null // invoked with the service once it is connected
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, serviceBinder: IBinder?) {
        // The cast expects a PedometerService.LocalBinder from this process; any other binder
        // throws ClassCastException.
        val service = (serviceBinder as PedometerService.LocalBinder).service
        onBound?.invoke(service)
        WeakReference<PedometerService>(service)
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

}
