package app.auth.ui.fragment;

import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordAction extends k implements q.a0.b.a {
    public final LoginFragment fragment;

    public ResetPasswordAction(LoginFragment fragment, String str) {
        super(0);
        this.fragment = fragment;
    }

    @Override // q.a0.b.a
    public Object e() {
        this.fragment.close();
        return u_2.a;
    }
}
