/*
 * Hosts the authentication screens in one fragment container and leaves the fragment factory and
 * view model to subclasses. A lazily built AuthRouter swaps the screens. onCreate opens the login
 * screen and shows a toast for each non-null login error the view model emits. The back button
 * pops the router's back stack before falling back to the default behaviour.
 */
package app.auth.errors;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.ArrayList;

import app.browser.ToastUtils;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import map.gps.runningforweightloss.runningtracker.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthActivity extends AppCompatActivity {
    /**
     * Holds the AuthRouter, built on the first getRouter call rather than during construction, so
     * the abstract createFragmentFactory runs on a fully constructed subclass.
     */
    public final Lazy router;

    public abstract AuthFragmentFactory createFragmentFactory();

    public abstract LoginViewModel getViewModel();

    public AuthActivity() {
        super();
        // Builds the router lazily on top of the support fragment manager
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class RouterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentManager fragmentManager = AuthActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                AuthFragmentFactory fragmentFactory = AuthActivity.this.createFragmentFactory();
                return new AuthRouter(R.id.fragment_container, fragmentManager, fragmentFactory);
            }

            public RouterInitializer() {
                super(0);
            }
        }
        this.router = LazyKt.lazy(new RouterInitializer());
    }

    @Override
    public void onBackPressed() {
        AuthRouter authRouter = getRouter();
        int popped = 0;
        // Pop a screen only while more than one is on the back stack
        if (authRouter.fragmentManager.getBackStackEntryCount() > 1) {
            FragmentManager fragmentManager = authRouter.fragmentManager;
            fragmentManager.popBackStack();
            popped = 1;
        }
        if (popped != 0) {
            return;
        }
        super.onBackPressed();
    }

    public final AuthRouter getRouter() {
        return (AuthRouter) this.router.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        getWindow().setSoftInputMode(19);
        // Mask 2 only clears the bundle, so login opens with no arguments and keeps the passed
        // false values: it is not added to the back stack and not animated.
        AuthRouter.navigate$default(getRouter(), AuthRouter.AuthScreen.LOGIN, null, false, false, 2);
        // With the activity as lifecycle owner, errors reach this observer only while the activity
        // is started.
        getViewModel().errors2.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // A null mapped error is skipped; the code of a LoginError is a string resource id
                // that showError receives.
                LoginViewModel.LoginError error = (LoginViewModel.LoginError) obj;
                if (error != null) {
                    ToastUtils.showError(AuthActivity.this, error.code);
                }
            }
        });
    }
}
