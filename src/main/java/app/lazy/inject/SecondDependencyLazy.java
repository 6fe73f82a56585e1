/*
 * Same deferred Koin lookup as the group variant, but resolving a SingleSelector. Construction
 * just keeps the component, qualifier and parameter supplier, and invoke performs the lookup.
 */
package app.lazy.inject;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import app.ui.selector.base.single.SingleSelector;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SecondDependencyLazy extends Lambda implements Function0 {
    /**
     * Source of the Koin container; it is read at invoke time, not when this object is built.
     */
    public final ComponentCallbacks $this_inject;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SecondDependencyLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves the injected instance on first use.
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Converts the Java class into the Kotlin class Koin's get takes; nothing is cached here,
        // so repeated invokes query Koin again.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SingleSelector.class), qualifier, parameters);
    }
}
