package app.onboarding.ui;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsManager;
import q.a0.c.k;
import q.a0.c.w_2;
import q.j;

@j(d1 = "\0\b\n\u0002\u0010\0\n\u0002\b\u0003\u0010\u0002\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"",
        "T", "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class KoinGetLazy extends k implements q.a0.b.a {
    public final ComponentCallbacks callbacks;
    public final w.a.c.n.a qualifier;
    public final q.a0.b.a parameters;

    public KoinGetLazy(ComponentCallbacks componentCallbacks, w.a.c.n.a qualifier, q.a0.b.a parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object e() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        w.a.c.n.a qualifier = this.qualifier;
        q.a0.b.a parameters = this.parameters;

        return q.f0.o.b.w0.m.p1.c.j0(componentCallbacks).a.d().c(w_2.a(AnalyticsManager.class), qualifier, parameters);
    }
}
