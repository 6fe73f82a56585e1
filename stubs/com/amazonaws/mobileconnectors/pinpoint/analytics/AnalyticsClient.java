package com.amazonaws.mobileconnectors.pinpoint.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AWS Pinpoint's AnalyticsClient (the AWS Mobile SDK is not served here). Recorded events
 * wait in recordedEvents until submitEvents moves them to submittedEvents; nothing reaches a network.
 */
public class AnalyticsClient {
    /**
     * These public event lists exist only in this stub, for tests to read.
     */
    public final List<AnalyticsEvent> recordedEvents = new ArrayList<>();
    public final List<AnalyticsEvent> submittedEvents = new ArrayList<>();

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        recordedEvents.add(event);
    }

    public synchronized void submitEvents() {
        submittedEvents.addAll(recordedEvents);
        recordedEvents.clear();
    }
}
