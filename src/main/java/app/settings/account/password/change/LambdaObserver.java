package app.settings.account.password.change;

import m.q.y;

import q.a0.b.l_2;
import q.j;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LambdaObserver implements y {
    public final l_2 function;

    public LambdaObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        q.a0.c.j.e(this.function.m(obj), "invoke(...)");
    }
}
