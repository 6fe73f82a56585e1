/*
 * Contract for screens that supply an analytics id and event parameters.
 */
package app.onboarding.ui;

import java.util.Map;

public interface ScreenTracker {
    Map<String, Object> buildEventParams(Map<String, ? extends Object> extraParams);

    String getScreenId();
}
