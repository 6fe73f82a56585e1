package app.settings.account.logout;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutDismissLambda extends k implements l_2 {
    public final LogoutDialogLambda parent;

    public LogoutDismissLambda(LogoutDialogLambda parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object m(Object o) {
        q.a0.c.j.f((b.f.a.f.i.d) o, "$receiver");
        // The negative button reports false and starts no logout work.
        parent.onLogout.m(Boolean.FALSE);
        return u_2.a;
    }
}
