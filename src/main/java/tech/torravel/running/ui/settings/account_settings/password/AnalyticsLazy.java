package tech.torravel.running.ui.settings.account_settings.password;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsManager;

import q.a0.b.a;
import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.j;

@j(d1 = "\0\b\n\u0002\u0010\0\n\u0002\b\u0003\u0010\u0002\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"",
        "T", "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class AnalyticsLazy extends k implements a {

    public final ComponentCallbacks $this_inject;

    public final a $parameters;

    public final w.a.c.n.a $qualifier;

    public AnalyticsLazy(ComponentCallbacks callbacks, w.a.c.n.a qualifier, a parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object e() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return c.j0(componentCallbacks).a.d().c(w_2.a(AnalyticsManager.class), this.$qualifier, this.$parameters);
    }
}
