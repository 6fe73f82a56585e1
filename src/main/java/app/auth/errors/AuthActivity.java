package app.auth.errors;

import android.os.Bundle;

import java.util.ArrayList;

import app.browser.ToastUtils;
import m.n.b.z;
import m.q.y;
import map.gps.runningforweightloss.runningtracker.R;
import q.a0.c.j;

/**
 * Hosts the auth screens in R.id.fragment_container. Subclasses supply the fragment factory and
 * the view model.
 */
public abstract class AuthActivity extends m.b.c.e_2 {
    public final q.g router;

    public abstract AuthFragmentFactory createFragmentFactory();

    public abstract LoginViewModel getViewModel();

    public AuthActivity() {
        super();
        // Builds the router lazily on top of the support fragment manager
        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class RouterInitializer extends q.a0.c.k implements q.a0.b.a {
            @Override
            public Object e() {
                z fragmentManager = AuthActivity.this.o();
                j.e(fragmentManager, "supportFragmentManager");
                AuthFragmentFactory fragmentFactory = AuthActivity.this.createFragmentFactory();
                return new AuthRouter(R.id.fragment_container, fragmentManager, fragmentFactory);
            }

            public RouterInitializer() {
                super(0);
            }
        }
        // Building the router on first getRouter() call keeps createFragmentFactory and o() out of
        // this constructor, before subclass fields are set.
        this.router = q.h.b(new RouterInitializer());
    }

    @Override
    public void onBackPressed() {
        AuthRouter authRouter = getRouter();
        ArrayList<m.n.b.a> backStack = authRouter.fragmentManager.d;
        int popped = 0;
        // Pop a screen only while more than one is on the back stack
        if ((backStack != null ? backStack.size() : 0) > 1) {
            z fragmentManager = authRouter.fragmentManager;
            fragmentManager.A(fragmentManager.new n_2(null, -1, 0), false);
            popped = 1;
        }
        if (popped != 0) {
            return;
        }
        // Reached only when nothing was popped, i.e. one screen or none is left.
        m_3.b();
    }

    public final AuthRouter getRouter() {
        return (AuthRouter) this.router.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        getWindow().setSoftInputMode(19);
        // Mask 2 resets only the bundle, so the first LOGIN screen is neither added to the back
        // stack nor animated.
        AuthRouter.navigate$default(getRouter(), AuthRouter.AuthScreen.LOGIN, null, false, false, 2);
        getViewModel().errors2.f(this, new y() {
            @Override
            public void a(Object obj) {
                LoginViewModel.LoginError error = (LoginViewModel.LoginError) obj;
                // Other status codes map to null, so null values reach this observer and are
                // skipped.
                if (error != null) {
                    ToastUtils.showError(AuthActivity.this, error.code);
                }
            }
        });
    }
}
