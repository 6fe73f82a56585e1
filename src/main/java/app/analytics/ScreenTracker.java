/*
 * Turns screen loads and continue clicks into AnalyticsManager events named after a screen id; for
 * example, screenId ob_gender_a gives ob_gender_a__screen__load or ob_gender_a__continue__click.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ScreenTracker {
    public static final int NONE = 0;
    public final AnalyticsManager analytics;

    static {
        new Companion(null);
    }

    public ScreenTracker(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    public final void trackScreenLoad(String screenId, Map<String, ? extends Object> properties) {
        analytics.trackEvent(String.format("%s__screen__load", screenId), properties);
    }

    public final void trackContinueClick(String screenId, Map<String, ? extends Object> properties) {
        // Continue clicks also store the same properties as user properties, and these are sent
        // before the event.
        analytics.sendUserProperties(properties);
        analytics.trackEvent(String.format("%s__continue__click", screenId), properties);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
