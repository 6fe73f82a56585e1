package app.appupdate;

import q.a0.b.l_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ZeroFetchIntervalAction extends k implements l_2 {
    public static final ZeroFetchIntervalAction INSTANCE = new ZeroFetchIntervalAction();

    public ZeroFetchIntervalAction() {
        super(1);
    }

    @Override
    public Object m(Object obj) {
        b.f.d.u.k.b_2 settings = (b.f.d.u.k.b_2) obj;
        j.f(settings, "$receiver");
        settings.b_5 = 0L;
        return u_2.a;
    }
}
