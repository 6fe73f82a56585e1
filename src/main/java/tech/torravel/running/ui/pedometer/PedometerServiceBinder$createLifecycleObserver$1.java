/*
 * Ties a bound connection to PedometerService to a fragment's lifecycle. The ON_CREATE callback
 * binds the supplied ServiceConnection, and the ON_DESTROY callback unbinds that same connection,
 * clears the enabled flag on the shared Flags object and detaches the observer. Unbinding relies
 * on the earlier bind with the identical connection, which this create/destroy pairing keeps.
 */
package tech.torravel.running.ui.pedometer;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import app.pedometer.Flags;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

public final class PedometerServiceBinder$createLifecycleObserver$1 implements LifecycleObserver {

    public final ServiceConnection connection;
    public final Fragment fragment;
    public final Flags state;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void onCreate() {
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, PedometerService.class);
        // BIND_IMPORTANT is passed without BIND_AUTO_CREATE, so this bind does not by itself
        // create the service.
        context.bindService(intent, connection, Context.BIND_IMPORTANT);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        fragment.requireContext().unbindService(connection);
        // The Flags instance comes from the constructor's caller, so this write is visible to it
        // once the fragment is destroyed.
        state.enabled = false;
        // Unregisters this observer from the fragment's lifecycle
        LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getLifecycle();
        lifecycle.removeObserver(this);
    }

    public PedometerServiceBinder$createLifecycleObserver$1(Flags flags, Fragment fragment, ServiceConnection connection) {
        this.state = flags;
        this.fragment = fragment;
        this.connection = connection;
    }
}
