package tech.torravel.running.ui.settings.account_settings.password;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.auth.ui.fragment.CheckEmailFragment;

import q.a0.c.j;
import q.g;
import q.h;
import q.i;

/**
 * Adds analytics to the base check-email screen: one event when the view is created and one when
 * the email app is opened.
 */
public final class SettingsCheckEmailFragment extends CheckEmailFragment {

    public final g analytics = h.a(i.NONE, new AnalyticsLazy(this, null, null));

    @Override
    public void openEmailApp() {
        // The base behaviour runs first, and the click event is logged afterwards.
        super.openEmailApp();
        AnalyticsManager.trackEvent$default(
                (AnalyticsManager) analytics.getValue(),
                "check_email__button__click", null, 2
        );
    }

    @Override
    public void z0(View view, Bundle bundle) {
        j.f(view, "view");
        super.z0(view, bundle);
        AnalyticsManager.trackEvent$default(
                (AnalyticsManager) analytics.getValue(),
                "check_email__screen__load", null, 2
        );
    }
}
