/*
 * Feeds attribution data from the AppsFlyer sink back into AnalyticsManager. Conversion data
 * becomes both user properties and an attribution_received event carrying the same map, while
 * app-open attribution only updates user properties.
 */
package app.analytics;

import analytics.AppsFlyerAnalytics;

import java.util.Map;

public final class AttributionListener implements AppsFlyerAnalytics.AttributionListener {
    public final AnalyticsManager analytics;

    public AttributionListener(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onConversionDataSuccess(Map<String, ? extends Object> attributes) {
        analytics.sendUserProperties(attributes);
        analytics.trackEvent("attribution_received", attributes);
    }

    @Override
    public void onAppOpenAttribution(Map<String, ? extends Object> attributes) {
        analytics.sendUserProperties(attributes);
    }
}
