/*
 * Base for fragments that need a PedometerService. When the view is created it takes the
 * Koin-provided Flags object and, if that object is not yet marked, marks it and adds a lifecycle
 * observer built with a PedometerServiceConnection. When the connection delivers a service, the
 * fragment stores it and calls onPedometerConnected if the view binding still exists.
 * onDestroyView clears the insets listener, the binding and the stored service, so subclasses see
 * the service only while a view is alive.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.pedometer.Flags;
import app.pedometer.PedometerServiceConnection;
import app.ui.binding2.BaseInsetsFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import tech.torravel.running.ui.pedometer.PedometerService;
import tech.torravel.running.ui.pedometer.PedometerServiceBinder$createLifecycleObserver$1;

public abstract class PedometerBaseFragment<VB extends ViewBinding> extends BaseInsetsFragment<VB> {
    /**
     * Null until the connection callback delivers a service, and reset to null when the view is
     * destroyed.
     */
    public PedometerService pedometerService;
    public final Lazy flags = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PedometerManagerLazy(this, null, null));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
        // Clearing the binding here is what makes a service that connects after view destruction
        // skip onPedometerConnected.
        binding = null;
        this.pedometerService = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Flags value = (Flags) this.flags.getValue();
        Function1<PedometerService, Unit> onConnected = new Function1<PedometerService, Unit>() {
            @Override
            public Unit invoke(PedometerService service) {
                Intrinsics.checkNotNullParameter(service, "it");
                PedometerBaseFragment<VB> pedometerBaseFragment = PedometerBaseFragment.this;
                pedometerBaseFragment.pedometerService = service;
                // A connection finishing after onDestroyView still stores the service but does not
                // call the subclass, which would otherwise work against a released binding.
                if (pedometerBaseFragment.binding != null) {
                    pedometerBaseFragment.onPedometerConnected(service);
                }
                return Unit.INSTANCE;
            }
        };
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(this, "fragment");
        // The lifecycle observer is registered only once per binder.
        if (!value.enabled) {
            // The flag is set before the observer is added, so a later onViewCreated with the same
            // Flags object, such as after the view is recreated, adds no second observer or
            // connection.
            value.enabled = true;
            PedometerServiceConnection connection = new PedometerServiceConnection(value, onConnected);
            PedometerServiceBinder$createLifecycleObserver$1 observer = new PedometerServiceBinder$createLifecycleObserver$1(value,
                    this, connection);
            getLifecycle().addObserver(observer);
        }
    }

    /**
     * Called from the connection callback only while the view binding is non-null, so subclasses
     * may update their views here.
     */
    public abstract void onPedometerConnected(PedometerService pedometerService);
}
