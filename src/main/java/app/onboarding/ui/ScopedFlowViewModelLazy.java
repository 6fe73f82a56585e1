package app.onboarding.ui;

import android.os.Bundle;

import m.n.b.m_2;

import q.a0.c.k;
import q.a0.c.w_2;
import q.j;

/**
 * Supplies the OnboardingViewModel for BaseOnboardingFragment.viewModelLazy. That fragment passes
 * itself as owner and null for everything else.
 */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedFlowViewModelLazy extends k implements q.a0.b.a {
    public final m_2 owner;
    public final w.a.c.n.a qualifier;
    public final Bundle extras;
    public final q.a0.b.a parameters;

    public ScopedFlowViewModelLazy(m_2 owner,
                                   w.a.c.n.a qualifier,
                                   Bundle extras, q.a0.b.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extras = extras;
        this.parameters = parameters;
    }

    @Override
    public Object e() {
        return q.f0.o.b.w0.m.p1.c.p0(this.owner, w_2.a(OnboardingViewModel.class),
                this.qualifier, this.extras, this.parameters);
    }
}
