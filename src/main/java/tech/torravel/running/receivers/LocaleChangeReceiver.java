/*
 * Tells the PhraseSpeaker to refresh its language whenever the system locale changes. The speaker
 * is obtained from Koin lazily, so a broadcast with any other action never triggers the lookup.
 */
package tech.torravel.running.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.pedometer.audio.PhraseSpeaker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class LocaleChangeReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * Despite its name, this Lazy yields a PhraseSpeaker. LazyThreadSafetyMode.NONE means the
     * first read resolves it without locking.
     */
    public final Lazy localeUpdater;

    public static final class LocaleUpdaterInitializer extends Lambda implements Function0 {
        public final KoinComponent component;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public LocaleUpdaterInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object invoke() {
            // Invoked once by the Lazy. It passes the constructor's null qualifier and null
            // parameters to Koin, which selects the default PhraseSpeaker definition.
            return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(PhraseSpeaker.class), this.qualifier, this.parameters);
        }
    }

    public LocaleChangeReceiver() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.localeUpdater = LazyKt.lazy(mode, new LocaleUpdaterInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only LOCALE_CHANGED reaches updateLanguage; every other action is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
            ((PhraseSpeaker) this.localeUpdater.getValue()).updateLanguage();
        }
    }

    @Override // w.a.c.f
    public Koin getKoin() {
        // Supplies the Koin instance that the initializer queries, through KoinComponent's default
        // implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
