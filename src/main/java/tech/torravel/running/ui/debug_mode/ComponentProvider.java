package tech.torravel.running.ui.debug_mode;

import app.debug.coroutines.DebugMenuViewModel;

import m.q.k0;

import q.a0.b.a;
import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.j;

/**
 * Resolves DebugMenuViewModel for the given owner, qualifier and parameters. DebugMenuInitializer
 * passes null for both of the last two.
 */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ComponentProvider extends k implements a {
    public final k0 $this_viewModel;
    public final a $parameters$inlined;
    public final w.a.c.n.a $qualifier$inlined;

    public ComponentProvider(k0 owner, w.a.c.n.a qualifier, a parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier$inlined = qualifier;
        this.$parameters$inlined = parameters;
    }

    @Override
    public Object e() {
        return c.s0(this.$this_viewModel, w_2.a(DebugMenuViewModel.class), this.$qualifier$inlined, this.$parameters$inlined);
    }
}
