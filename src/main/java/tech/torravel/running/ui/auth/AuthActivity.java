package tech.torravel.running.ui.auth;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.AnalyticsManager;
import app.auth2.AppExtensionsKt;
import app.auth.errors.AuthActivity2;
import app.auth.errors.AuthFragmentFactory;
import app.core.auth.ui.LoginViewModel;
import app.core.auth.ui.fragment.CheckEmailFragment;
import app.core.auth.ui.fragment.LoginFragment;
import app.core.auth.ui.fragment.ResetPasswordFragment;
import app.user.UserProfile;
import app.core.feature.presentation.auth.AppCheckEmailFragment;
import app.core.feature.presentation.auth.AppLoginFragment;
import app.core.feature.presentation.auth.AppResetPasswordFragment;
import app.onboarding.ui.SignUpViewModel;
import app.auth.password.PasswordErrorMapper;

import m.q.k0;
import m.q.y;

import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.b_2;
import q.f0.o.b.w0.m.p1.c;
import q.g;
import q.h;
import q.i;

import tech.torravel.running.ui.main.MainActivity;

/**
 * Runs the auth flow with app-specific fragments. After a sign-in it tracks analytics and moves to
 * MainActivity.
 */
public final class AuthActivity extends AuthActivity2 {
    public final AuthFragmentFactory dependencyProvider;
    public final g appViewModelLazy = h.a(i.NONE, new AppViewModelInitializer(this, null, null));
    public final g authViewModelLazy = h.a(i.NONE, new AuthViewModelInitializer(this, null, null, null));
    public final g analyticsLazy = h.a(i.NONE, new AnalyticsInitializer(this, null, null));

    public static final class AnalyticsInitializer extends k implements q.a0.b.a {
        public final ComponentCallbacks component;
        public final w.a.c.n.a qualifier;
        public final q.a0.b.a parameters;

        public AnalyticsInitializer(ComponentCallbacks componentCallbacks, w.a.c.n.a qualifier, q.a0.b.a parameters) {
            super(0);
            this.component = componentCallbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object e() {
            // AnalyticsManager is resolved through the component passed in, here the activity
            // itself, with a null qualifier and null parameters.
            return c.j0(this.component).a.d().c(w_2.a(AnalyticsManager.class), this.qualifier, this.parameters);
        }
    }

    @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
    public static final class AuthViewModelInitializer extends k implements q.a0.b.a {
        public final m.x.c owner;
        public final w.a.c.n.a qualifier;
        public final q.a0.b.a extras;
        public final q.a0.b.a parameters;

        public AuthViewModelInitializer(m.x.c owner, w.a.c.n.a qualifier, q.a0.b.a extras, q.a0.b.a parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.extras = extras;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public Object e() {
            m.x.c savedStateOwner = this.owner;
            // The userProfile observed in onCreate comes from SignUpViewModel, not from the
            // LoginViewModel given to the base class.
            b_2 viewModelClass = w_2.a(SignUpViewModel.class);
            w.a.c.n.a viewModelQualifier = this.qualifier;
            q.a0.b.a bundleProvider = this.extras;
            // The extras provider is optional. When it is null, no Bundle is passed; otherwise it
            // is invoked on every call to e().
            return c.q0(savedStateOwner, viewModelClass, viewModelQualifier, bundleProvider != null ? (Bundle) bundleProvider.e() : null, this.parameters);
        }
    }

    @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
    public static final class AppViewModelInitializer extends k implements q.a0.b.a {
        public final k0 owner;
        public final w.a.c.n.a qualifier;
        public final q.a0.b.a parameters;

        public AppViewModelInitializer(k0 owner, w.a.c.n.a qualifier, q.a0.b.a parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public Object e() {
            // The view model is bound to the owner passed in, which is the activity itself here.
            return c.s0(this.owner, w_2.a(PasswordErrorMapper.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Supplies the App* subclasses of each auth fragment, which the base class obtains through
     * createFragmentFactory.
     */
    public static final class AuthDependencyProvider implements AuthFragmentFactory {
        @Override // app.auth.errors.AuthFragmentFactory
        public CheckEmailFragment createCheckEmailFragment() {
            return new AppCheckEmailFragment();
        }

        @Override // app.auth.errors.AuthFragmentFactory
        public LoginFragment createLoginFragment() {
            return new AppLoginFragment();
        }

        @Override // app.auth.errors.AuthFragmentFactory
        public ResetPasswordFragment createResetPasswordFragment() {
            return new AppResetPasswordFragment();
        }
    }

    public AuthActivity() {
        // One provider per activity instance, so createFragmentFactory always returns the same
        // object.
        this.dependencyProvider = new AuthDependencyProvider();
    }

    @Override // app.auth.errors.AuthActivity2
    public AuthFragmentFactory createFragmentFactory() {
        return this.dependencyProvider;
    }

    @Override // app.auth.errors.AuthActivity2
    public LoginViewModel getViewModel() {
        // This compiles only because PasswordErrorMapper is a LoginViewModel. If the container
        // held another type, the cast would throw ClassCastException.
        return (PasswordErrorMapper) this.appViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        c.n1(this);
        ((SignUpViewModel) this.authViewModelLazy.getValue()).userProfile.f(this, new y() {
            @Override // m.q.y
            public void a(Object value) {
                UserProfile userProfile = (UserProfile) value;
                // Null profiles are ignored. Only a non-null profile leads to tracking and
                // navigation.
                if (userProfile != null) {
                    ((AnalyticsManager) AuthActivity.this.analyticsLazy.getValue()).acceptLicense();
                    AppExtensionsKt.trackUserSignIn((AnalyticsManager) AuthActivity.this.analyticsLazy.getValue(), userProfile, "manual");
                    Intent intent = new Intent(AuthActivity.this, MainActivity.class);
                    AuthActivity.this.startActivity(intent);
                    // finishAffinity also closes the activities below this one with the same
                    // affinity, so Back from MainActivity does not return to the auth screens.
                    AuthActivity.this.finishAffinity();
                }
            }
        });
    }
}
