/*
 * Starts PedometerService in the foreground once the device finishes booting. The start is gated
 * on EncryptedPrefsChecker.hasStoredValue(), so nothing launches unless a value has been saved.
 * The checker comes from Koin through a Lazy that is initialized on first access.
 */
package tech.torravel.running.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.domain.interactor.user.EncryptedPrefsChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import tech.torravel.running.ui.pedometer.PedometerService;

import org.koin.core.KoinComponent;

public final class BootReceiver extends BroadcastReceiver implements KoinComponent {
    public final Lazy settings;

    public static final class SettingsInitializer extends Lambda implements Function0 {
        public final KoinComponent component;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public SettingsInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object invoke() {
            // Resolves EncryptedPrefsChecker with the null qualifier and null parameters passed by
            // the constructor, so Koin's default definition is used.
            return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(EncryptedPrefsChecker.class), this.qualifier, this.parameters);
        }
    }

    public BootReceiver() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // LazyThreadSafetyMode.NONE skips synchronisation when the value is first resolved.
        this.settings = LazyKt.lazy(mode, new SettingsInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The && short-circuits: for any action other than BOOT_COMPLETED, the checker is never
        // resolved from Koin.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") && ((EncryptedPrefsChecker) this.settings.getValue()).hasStoredValue()) {
            Intent serviceIntent = new Intent(context, PedometerService.class);
            // Context.startForegroundService exists from API 26 onwards. The service it starts
            // must then promote itself with startForeground promptly.
            context.startForegroundService(serviceIntent);
        }
    }

    @Override // w.a.c.f
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
