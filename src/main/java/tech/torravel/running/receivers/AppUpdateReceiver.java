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
 * Restarts PedometerService after this app is updated.
 */
public final class AppUpdateReceiver extends BroadcastReceiver implements f {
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

    public AppUpdateReceiver() {
        i mode = i.NONE;
        this.settings = h.a(mode, new SettingsInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        j.f(context, "context");
        j.f(intent, "intent");
        // Because of the short-circuit &&, the checker is only fetched for MY_PACKAGE_REPLACED.
        // The service is started only when hasStoredValue() is true.
        if (j.b(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED") && ((EncryptedPrefsChecker) this.settings.getValue()).hasStoredValue()) {
            Intent serviceIntent = new Intent(context, PedometerService.class);
            Object contextCompat = m.i.c.a.a;
            // startForegroundService needs API 26 or later. The started service must call
            // startForeground promptly, or the system stops it.
            context.startForegroundService(serviceIntent);
        }
    }

    @Override // w.a.c.f
    public w.a.c.a getKoin() {
        return c.i0();
    }
}
