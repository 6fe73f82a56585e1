package app.base;

import android.content.ComponentCallbacks;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

@Metadata(d1 = {"\0\b\n\u0002\u0010\0\n\u0002\b\u0003\u0010\u0002\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"", "T", "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class DebugMenuLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DebugMenuLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DebugMenuInitializer.class), this.qualifier, this.parameters);
    }
}
