/*
 * Adds analytics to the check-email screen: each override first runs the inherited behaviour and
 * then logs a named event through an AnalyticsManager that Koin resolves the first time an event
 * is logged.
 */
package app.auth;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailFragment extends app.auth.ui.fragment.CheckEmailFragment {
    public final Lazy analytics;

    public CheckEmailFragment() {
        // NONE mode skips locking, so reads of this lazy must come from a single thread; the
        // manager is looked up once and then cached for the fragment's lifetime.
        this.analytics = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CheckEmailAnalyticsLazy(this, null, null));
    }

    @Override
    public void openEmailApp() {
        super.openEmailApp();
        AnalyticsManager.logEvent((AnalyticsManager) this.analytics.getValue(), "ob_check_email__button__click", null, 2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsManager.logEvent((AnalyticsManager) this.analytics.getValue(), "ob_check_email__screen__load", null, 2);
    }
}
