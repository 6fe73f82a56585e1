package tech.torravel.running.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.pedometer.audio.PhraseSpeaker;

import q.a0.c.j;
import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.h;
import q.i;

import w.a.c.a;
import w.a.c.f;

/**
 * Calls applyLocale on PhraseSpeaker whenever the system locale changes.
 */
public final class LocaleChangeReceiver extends BroadcastReceiver implements f {
    public final q.g localeUpdater;

    public static final class LocaleUpdaterInitializer extends k implements q.a0.b.a {
        public final f component;
        public final w.a.c.n.a qualifier;
        public final q.a0.b.a parameters;

        public LocaleUpdaterInitializer(f component, w.a.c.n.a qualifier, q.a0.b.a parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object e() {
            // Looks up PhraseSpeaker from the container; qualifier and parameters are null as the
            // constructor passes them.
            return this.component.getKoin().a.d().c(w_2.a(PhraseSpeaker.class), this.qualifier, this.parameters);
        }
    }

    public LocaleChangeReceiver() {
        i mode = i.NONE;
        this.localeUpdater = h.a(mode, new LocaleUpdaterInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        j.f(context, "context");
        j.f(intent, "intent");
        // Only LOCALE_CHANGED triggers applyLocale. Other actions neither fetch PhraseSpeaker nor
        // call it.
        if (j.b(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
            ((PhraseSpeaker) this.localeUpdater.getValue()).applyLocale();
        }
    }

    @Override // w.a.c.f
    public a getKoin() {
        return c.i0();
    }
}
