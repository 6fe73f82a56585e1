/*
 * Defers a Koin lookup of a GroupSelector until invoke is called. The constructor only stores the
 * component, qualifier and parameter supplier. Invoke then gets the Koin container reachable from
 * that component and asks it for the GroupSelector type with the stored qualifier and parameters.
 */
package app.lazy.inject;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import app.ui.selector.base.grouped.GroupSelector;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FirstDependencyLazy extends Lambda implements Function0 {
    /**
     * Read only inside invoke, not at construction, so the container is looked up at call time.
     */
    public final ComponentCallbacks $this_inject;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public FirstDependencyLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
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
        // Reflection turns the Java class into the Kotlin class object Koin's get expects; invoke
        // stores nothing, so each call repeats the lookup.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(GroupSelector.class), qualifier, parameters);
    }
}
