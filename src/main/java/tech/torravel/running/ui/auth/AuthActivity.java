/*
 * Supplies the app's pieces to a shared authentication base class: a factory for the check-email,
 * login and reset-password fragments, and a PasswordErrorMapper served as its LoginViewModel. On
 * creation it watches SignUpViewModel's user LiveData. Once a non-null profile arrives, it records
 * licence acceptance and a manual sign-in in analytics, opens MainActivity and clears this task.
 * All three collaborators are built lazily through Koin, so each is resolved only on its first
 * read, after the activity exists.
 */
package tech.torravel.running.ui.auth;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.AnalyticsManager;
import app.auth2.AppExtensionsKt;
import app.auth.errors.AuthFragmentFactory;
import app.auth.errors.LoginViewModel;
import app.auth.ui.fragment.CheckEmailFragment;
import app.auth.ui.fragment.LoginFragment;
import app.auth.ui.fragment.ResetPasswordFragment;
import app.user.UserProfile;
import app.onboarding.ui.SignUpViewModel;
import app.auth.password.PasswordErrorMapper;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.SavedStateRegistryOwnerExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import tech.torravel.running.ui.main.MainActivity;

public final class AuthActivity extends app.auth.errors.AuthActivity {
    public final AuthFragmentFactory dependencyProvider;
    /**
     * The view model lazies must not be read before onCreate, because an activity's ViewModelStore
     * is unavailable until the activity is attached to the application.
     */
    public final Lazy appViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AppViewModelInitializer(this, null, null));
    public final Lazy authViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AuthViewModelInitializer(this, null, null, null));
    public final Lazy analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnalyticsInitializer(this, null, null));

    public static final class AnalyticsInitializer extends Lambda implements Function0 {
        public final ComponentCallbacks component;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public AnalyticsInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = componentCallbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object invoke() {
            // Resolves AnalyticsManager from the Koin instance tied to this component. The Lazy
            // caches it, so acceptLicense and the sign-in tracking in onCreate share one instance.
            return ComponentCallbackExtKt.getKoin(this.component).get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Builds the SignUpViewModel through Koin's saved-state support, so the model can restore
     * state held in the activity's SavedStateRegistry.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
    public static final class AuthViewModelInitializer extends Lambda implements Function0 {
        public final SavedStateRegistryOwner owner;
        public final Qualifier qualifier;
        public final Function0 extras;
        public final Function0 parameters;

        public AuthViewModelInitializer(SavedStateRegistryOwner owner, Qualifier qualifier, Function0 extras, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.extras = extras;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public Object invoke() {
            SavedStateRegistryOwner savedStateOwner = this.owner;
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(SignUpViewModel.class);
            Qualifier viewModelQualifier = this.qualifier;
            Function0 bundleProvider = this.extras;
            // extras is null for this activity, so no default-arguments Bundle is handed to the
            // view model.
            return SavedStateRegistryOwnerExtKt.getStateViewModel(savedStateOwner, viewModelClass, viewModelQualifier, bundleProvider != null ? (Bundle) bundleProvider.invoke() : null, this.parameters);
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
    public static final class AppViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public AppViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public Object invoke() {
            // The view model is scoped to this activity's ViewModelStore, so the same
            // PasswordErrorMapper survives configuration changes and is what getViewModel hands to
            // the base class.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(PasswordErrorMapper.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Creates a new fragment on every call rather than caching one, so each request from the base
     * class gets a fresh instance.
     */
    public static final class AuthDependencyProvider implements AuthFragmentFactory {
        @Override // app.auth.errors.AuthFragmentFactory
        public CheckEmailFragment createCheckEmailFragment() {
            return new app.auth.CheckEmailFragment();
        }

        @Override // app.auth.errors.AuthFragmentFactory
        public LoginFragment createLoginFragment() {
            return new app.auth.LoginFragment();
        }

        @Override // app.auth.errors.AuthFragmentFactory
        public ResetPasswordFragment createResetPasswordFragment() {
            return new app.auth.ResetPasswordFragment();
        }
    }

    public AuthActivity() {
        // One factory is created per activity instance and returned unchanged by
        // createFragmentFactory.
        this.dependencyProvider = new AuthDependencyProvider();
    }

    @Override // app.auth.errors.AuthActivity2
    public AuthFragmentFactory createFragmentFactory() {
        return this.dependencyProvider;
    }

    @Override // app.auth.errors.AuthActivity2
    public LoginViewModel getViewModel() {
        // The value is a PasswordErrorMapper returned as a LoginViewModel, so that class must
        // extend LoginViewModel.
        return (PasswordErrorMapper) this.appViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, so the base class is set up before the observer is attached.
        super.onCreate(bundle);
        ((SignUpViewModel) this.authViewModelLazy.getValue()).getUserLive().observe(this, new Observer() {
            // The observer is bound to this activity as lifecycle owner, so updates arrive only
            // while the activity is at least started, and the observer is removed on destroy.
            @Override // m.q.y
            public void onChanged(Object value) {
                UserProfile userProfile = (UserProfile) value;
                // A null value is ignored; only a real profile moves the user on.
                if (userProfile != null) {
                    ((AnalyticsManager) AuthActivity.this.analyticsLazy.getValue()).acceptLicense();
                    // "manual" labels this sign-in for analytics, and acceptLicense is recorded
                    // just before it.
                    AppExtensionsKt.trackUserSignIn((AnalyticsManager) AuthActivity.this.analyticsLazy.getValue(), userProfile, "manual");
                    Intent intent = new Intent(AuthActivity.this, MainActivity.class);
                    AuthActivity.this.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so Back from MainActivity does not return to sign-in.
                    AuthActivity.this.finishAffinity();
                }
            }
        });
    }
}
