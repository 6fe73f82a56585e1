package com.amazonaws.mobileconnectors.pinpoint;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;

/**
 * Stand-in for AWS Pinpoint's PinpointManager (the AWS Mobile SDK is not served here): owns one
 * in-memory analytics client.
 */
public class PinpointManager {
    /**
     * Unlike the real manager, no session or notification clients.
     */
    private final PinpointConfiguration configuration;
    private final AnalyticsClient analyticsClient = new AnalyticsClient();

    public PinpointManager(PinpointConfiguration config) {
        this.configuration = config;
    }

    public AnalyticsClient getAnalyticsClient() {
        return analyticsClient;
    }
}
