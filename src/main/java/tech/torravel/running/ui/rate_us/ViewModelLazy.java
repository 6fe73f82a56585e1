package tech.torravel.running.ui.rate_us;

import app.rateus.RateUsViewModel;

import m.q.k0;

import q.a0.b.a;
import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.j;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ViewModelLazy extends k implements a {

    public final k0 $this_viewModel;

    public final a $parameters;

    public final w.a.c.n.a $qualifier;

    public ViewModelLazy(k0 owner, w.a.c.n.a qualifier, a parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object e() {
        // Resolves RateUsViewModel scoped to the given owner. Qualifier and parameters are passed
        // through, and RateUsDialog passes null for both.
        return c.s0(this.$this_viewModel, w_2.a(RateUsViewModel.class), this.$qualifier, this.$parameters);
    }
}
