package app.settings.account.logout;

import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutCancelLambda extends k implements q.a0.b.a {
    public final LogoutDialogLambda parent;

    public LogoutCancelLambda(LogoutDialogLambda parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object e() {
        // Cancelling the sheet reports false, the same as the negative button.
        parent.onLogout.m(Boolean.FALSE);
        return u_2.a;
    }
}
