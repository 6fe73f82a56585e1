package app.settings.account.logout;

import java.util.Objects;

import app.ui.base.BaseViewModel;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutConfirmLambda extends k implements l_2 {
    public final LogoutDialogLambda parent;

    public LogoutConfirmLambda(LogoutDialogLambda parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object m(Object o) {
        q.a0.c.j.f((b.f.a.f.i.d) o, "$receiver");
        // Reports true to the caller first, then starts LogoutLambda on the fragment's view model
        // with the default launch options.
        parent.onLogout.m(Boolean.TRUE);
        AccountSettingsViewModel viewModel = parent.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        BaseViewModel.launch$default(viewModel, null, null, false, new LogoutLambda(viewModel, null), 7, null);
        return u_2.a;
    }
}
