/*
 * Adds analytics to the shared check-email screen. A screen-load event is logged once the view
 * exists, and a click event is logged after the superclass opens the email app. The
 * AnalyticsManager comes from Koin on first use, through an unsynchronized lazy.
 */
package tech.torravel.running.ui.settings.account_settings.password;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.auth.ui.fragment.CheckEmailFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingsCheckEmailFragment extends CheckEmailFragment {

    public final Lazy analytics = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnalyticsLazy(this, null, null));

    @Override
    public void openEmailApp() {
        super.openEmailApp();
        // The mask 2 makes the second event argument, passed here as null, take its Kotlin
        // default.
        AnalyticsManager.trackEvent$default(
                (AnalyticsManager) analytics.getValue(),
                "check_email__button__click", null, 2
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsManager.trackEvent$default(
                (AnalyticsManager) analytics.getValue(),
                "check_email__screen__load", null, 2
        );
    }
}
