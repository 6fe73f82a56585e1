package tech.torravel.running.ui.settings.account_settings.password;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;

@Metadata(d1 = "\0\b\n\u0002\u0010\0\n\u0002\b\u0003\u0010\u0002\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"",
        "T", "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class AnalyticsLazy extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;

    public final Function0 $parameters;

    public final Qualifier $qualifier;

    public AnalyticsLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), this.$qualifier, this.$parameters);
    }
}
