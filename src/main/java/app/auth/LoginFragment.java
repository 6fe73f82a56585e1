/*
 * Adds analytics to the login screen: screen load, the login button, the forgot-password link and
 * closing are each logged after the inherited behaviour runs. Both the AnalyticsManager and the
 * view model sit behind lazies created in the constructor and resolved on first use. The view
 * model is a PasswordErrorMapper fetched as a shared view model, so it belongs to the hosting
 * activity rather than to this fragment.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.auth.errors.LoginViewModel;
import app.auth.password.PasswordErrorMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends app.auth.ui.fragment.LoginFragment {
    public final Lazy analytics;
    public final Lazy viewModel;

    public LoginFragment() {
        Lazy analyticsLazy;
        Lazy viewModelLazy;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // Both lazies use NONE, so neither lookup is synchronized; the first getAnalytics or
        // getViewModel call performs the Koin lookup and later calls reuse the cached instance.
        analyticsLazy = LazyKt.lazy(lazyThreadSafetyMode, new LoginAnalyticsLazy(this, null, null));
        this.analytics = analyticsLazy;
        viewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new LoginViewModelLazy(this, null, null));
        this.viewModel = viewModelLazy;
    }

    @Override
    public void close() {
        // The fragment may already be detached, making the activity null; nothing is finished
        // then, but the click event is still logged.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        AnalyticsManager.logEvent(getAnalytics(), "login__here__click", null, 2);
    }

    public final AnalyticsManager getAnalytics() {
        return (AnalyticsManager) this.analytics.getValue();
    }

    @Override
    public LoginViewModel getViewModel() {
        // The shared PasswordErrorMapper is returned as the LoginViewModel the parent class works
        // with, so the parent's login logic runs against activity-scoped state.
        return (PasswordErrorMapper) this.viewModel.getValue();
    }

    @Override
    public void onLoginClick() {
        super.onLoginClick();
        // Logged only after the parent's handling returns; if that throws, no click event is
        // recorded.
        AnalyticsManager.logEvent(getAnalytics(), "login__button__click", null, 2);
    }

    @Override
    public void onResetPasswordClick() {
        super.onResetPasswordClick();
        AnalyticsManager.logEvent(getAnalytics(), "login__forgot__click", null, 2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsManager.logEvent(getAnalytics(), "login__screen__load", null, 2);
    }
}
