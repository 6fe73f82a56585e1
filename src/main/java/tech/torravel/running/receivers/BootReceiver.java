package tech.torravel.running.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.domain.interactor.user.EncryptedPrefsChecker;

import q.a0.c.j;
import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.h;
import q.i;

import tech.torravel.running.ui.pedometer.PedometerService;

import w.a.c.f;

/**
 * Restarts PedometerService after the device boots.
 */
public final class BootReceiver extends BroadcastReceiver implements f {
    public final q.g settings;

    public static final class SettingsInitializer extends k implements q.a0.b.a {
        public final f component;
        public final w.a.c.n.a qualifier;
        public final q.a0.b.a parameters;

        public SettingsInitializer(f component, w.a.c.n.a qualifier, q.a0.b.a parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object e() {
            // Looks up EncryptedPrefsChecker from the container with a null qualifier and null
            // parameters.
            return this.component.getKoin().a.d().c(w_2.a(EncryptedPrefsChecker.class), this.qualifier, this.parameters);
        }
    }

    public BootReceiver() {
        i mode = i.NONE;
        this.settings = h.a(mode, new SettingsInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        j.f(context, "context");
        j.f(intent, "intent");
        // Acts only on BOOT_COMPLETED and only when hasStoredValue() is true. For any other action
        // the checker is never fetched.
        if (j.b(intent.getAction(), "android.intent.action.BOOT_COMPLETED") && ((EncryptedPrefsChecker) this.settings.getValue()).hasStoredValue()) {
            Intent serviceIntent = new Intent(context, PedometerService.class);
            Object contextCompat = m.i.c.a.a;
            // Requires API 26 or later. The service has to call startForeground soon after this
            // call or the system stops it.
            context.startForegroundService(serviceIntent);
        }
    }

    @Override // w.a.c.f
    public w.a.c.a getKoin() {
        return c.i0();
    }
}
