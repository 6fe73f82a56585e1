/*
 * Click handler for the subscription terms link on the start screen: it records an analytics
 * event, then opens the subscription terms page in a browser using the activity as context.
 */
package app.onboarding;

import app.analytics.AnalyticsManager;
import app.browser.BrowserUtilsKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
    mv = {1, 4, 1},
    d1 = {},
    d2 = {}
)
public final class SubscriptionTermsClickAction extends Lambda implements Function0 {
    public final BaseStartActivity activity;

    @Override
    public Object invoke() {
        // The event goes out through the activity's analytics before openUrl runs, and invoke
        // returns Unit as a Function0 must.
        AnalyticsManager.trackEvent$default(this.activity.getAnalytics(), "ob_start__subs_terms__click", null, 2);
        BrowserUtilsKt.openUrl(this.activity, "http://fitness-app.example/android/subscription-terms-app.html");
        return Unit.INSTANCE;
    }

    public SubscriptionTermsClickAction(BaseStartActivity activity, String termsLabel, String privacyLabel, String subscriptionTermsLabel) {
        super(0);
        this.activity = activity;
    }
}
