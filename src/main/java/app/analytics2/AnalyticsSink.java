/*
 * Contract each analytics backend implements: user identity, user properties, events and reset.
 */
package app.analytics2;

import java.util.Map;

public interface AnalyticsSink {

    void reset();

    void setUserId2(String userId);

    void setUserProperties(Map<String, ?> params);

    void logEvent2(String event, Map<String, ?> params);
}
