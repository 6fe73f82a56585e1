package app.lazy.inject;

import android.content.ComponentCallbacks;

import app.ui.selector.base.grouped.GroupSelector;

import q.a0.c.k;
import q.a0.c.w_2;

/**
 * Holds the callbacks, qualifier and parameters given at construction. e() looks up
 * GroupSelector.class with them each time it is invoked.
 */
public final class FirstDependencyLazy extends k implements q.a0.b.a {
    public final ComponentCallbacks $this_inject;
    public final w.a.c.n.a qualifier;
    public final q.a0.b.a parameters;

    /**
     * Stores the arguments unchanged. Nothing is resolved until e() runs.
     */
    public FirstDependencyLazy(ComponentCallbacks componentCallbacks, w.a.c.n.a qualifier, q.a0.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves the injected instance on first use.
    @Override
    public final Object e() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        w.a.c.n.a qualifier = this.qualifier;
        q.a0.b.a parameters = this.parameters;
        // The result comes back as Object, so callers cast it to GroupSelector. The qualifier and
        // parameters are passed through untouched.
        return q.f0.o.b.w0.m.p1.c.j0(componentCallbacks).a.d().c(w_2.a(GroupSelector.class), qualifier, parameters);
    }
}
