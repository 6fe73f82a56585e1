/*
 * Adds analytics to the reset-password screen and supplies its view model. Screen load and each
 * reset request are logged after the inherited behaviour. The view model is a PasswordErrorMapper
 * obtained the same way as on the login screen, so within one activity both screens work on one
 * instance.
 */
package app.auth;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.auth.errors.LoginViewModel;
import app.auth.password.PasswordErrorMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordFragment extends app.auth.ui.fragment.ResetPasswordFragment {
    public final Lazy viewModel;
    public final Lazy analytics;

    public ResetPasswordFragment() {
        Lazy viewModelLazy;
        Lazy analyticsLazy;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // The view model lazy is built before the analytics one, but neither does any lookup until
        // first read, so construction order has no effect on which is resolved first.
        viewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new ResetPasswordViewModelLazy(this, null, null));
        this.viewModel = viewModelLazy;
        analyticsLazy = LazyKt.lazy(lazyThreadSafetyMode, new ResetPasswordAnalyticsLazy(this, null, null));
        this.analytics = analyticsLazy;
    }

    @Override
    public LoginViewModel getViewModel() {
        // First call triggers the shared lookup, which needs the fragment attached to an activity;
        // later calls return the cached instance.
        return (PasswordErrorMapper) this.viewModel.getValue();
    }

    @Override
    public void requestPasswordReset() {
        super.requestPasswordReset();
        // Logged only after the parent's reset request returns normally, so a throwing request
        // records no click.
        AnalyticsManager.logEvent((AnalyticsManager) this.analytics.getValue(), "ob_reset_password__reset_password__click", null, 2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsManager.logEvent((AnalyticsManager) this.analytics.getValue(), "ob_reset_password__screen__load", null, 2);
    }
}
