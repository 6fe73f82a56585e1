package tech.torravel.running.ui.onboarding.body_type.actual;

import app.bodytype.current.BodyTypeOptions;

import q.a0.b.a;
import q.a0.c.k;
import q.a0.c.w_2;
import q.j;

@j(d1 = "\0\u0004\n\u0002\b\u0003\u0010\u0001\u001a\u00028\0\"\u0006\b\0\u0010\0\u0018\u0001H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"T",
        "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class BodyTypeProvider extends k implements a {
    public final a $parameters$inlined;
    public final w.a.c.n.a $qualifier$inlined;
    public final w.a.c.p.a $this_inject$inlined;

    public BodyTypeProvider(w.a.c.p.a scope, w.a.c.n.a qualifier, a parameters) {
        super(0);
        this.$this_inject$inlined = scope;
        this.$qualifier$inlined = qualifier;
        this.$parameters$inlined = parameters;
    }

    @Override
    public final Object e() {
        return this.$this_inject$inlined.c(w_2.a(BodyTypeOptions.class), this.$qualifier$inlined, this.$parameters$inlined);
    }
}
