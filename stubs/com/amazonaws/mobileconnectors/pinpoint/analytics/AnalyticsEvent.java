package com.amazonaws.mobileconnectors.pinpoint.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AWS Pinpoint's AnalyticsEvent (the AWS Mobile SDK is not served here). */
public class AnalyticsEvent {
    private final String eventType;
    /**
     * No metrics: the real event also has addMetric and getAllMetrics.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public AnalyticsEvent addAttribute(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    public String getEventType() {
        return eventType;
    }

    public Map<String, String> getAllAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
