/*
 * Starts PedometerService as a foreground service from the held activity when invoked as a
 * no-argument function.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tech.torravel.running.ui.pedometer.PedometerService;

public final class StartPedometerAction implements Function0<Unit> {
    public final FragmentActivity fragment;

    public final void startPedometerService() {
        Intent intent = new Intent(fragment, PedometerService.class);
        Context context = fragment;
        // startForegroundService needs API level 26 or higher, and the platform requires the
        // started service to call startForeground within a few seconds.
        context.startForegroundService(intent);
    }

    public StartPedometerAction(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        startPedometerService();
        return Unit.INSTANCE;
    }
}
