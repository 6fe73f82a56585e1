/*
 * Forwards analytics events to Amazon Pinpoint once the AWS mobile client finishes initializing
 * asynchronously. The constructor starts initialization and registers a callback that builds the
 * PinpointManager; until that happens, logEvent2 queues each event in pendingEvents. The callback
 * and logEvent2 both lock pendingEvents, so an event either enters the queue before the flush or
 * goes straight to the client after pinpointManager is set. User identity, user properties and
 * reset have no effect in this sink.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.analytics2.AnalyticsSink;
import app.core.common.logging.Logger;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmazonAnalytics implements AnalyticsSink {

    static {
        new Companion(null);
    }
    public static final int defaultFlag = 0;

    public final Application application;
    public final Logger logger;
    /**
     * Stays null until the initialization callback succeeds, and is written and read only while
     * holding the pendingEvents lock.
     */
    public PinpointManager pinpointManager;
    // Events tracked before Pinpoint is ready
    public final List<Pair<String, Map<String, Object>>> pendingEvents;

    public AmazonAnalytics(Application application, Logger logger) {
        this.application = application;
        this.logger = logger;
        this.pendingEvents = new ArrayList();

        // On success, builds Pinpoint from the client's own configuration, records the queued
        // events in arrival order and submits them once. On failure it only logs, so
        // pinpointManager stays null and later events keep queuing.
        Callback<UserStateDetails> amazonCallback = new Callback() {
            @Override
            public void onResult(Object o) {
                AWSMobileClient mobileClient = AWSMobileClient.getInstance();
                PinpointConfiguration pinpointConfig = new PinpointConfiguration(application,
                        mobileClient, mobileClient.getConfiguration());
                PinpointManager pinpointManager = new PinpointManager(pinpointConfig);
                // Setting the manager and draining the queue under one lock means an event logged
                // concurrently cannot be added after the loop and then wiped by clear.
                synchronized (pendingEvents) {
                    AmazonAnalytics.this.pinpointManager = pinpointManager;
                    AnalyticsClient client = pinpointManager.getAnalyticsClient();
                    for (Pair<String, Map<String, Object>> pair : pendingEvents) {
                        recordEvent(client, pair.getFirst(), pair.getSecond());
                    }
                    client.submitEvents();
                    pendingEvents.clear();
                }
            }

            @Override
            public void onError(Exception exception) {
                logger.error("AmazonAnalytics", "Amazon Analytics initialization failed", exception);
            }
        };

        // Initialize the AWS client on a background thread
        AWSMobileClient mobileClient = AWSMobileClient.getInstance();
        Context applicationContext = application.getApplicationContext();
        AWSConfiguration configuration = new AWSConfiguration(applicationContext);
        mobileClient.initialize(applicationContext, configuration, amazonCallback);
    }

    @Override
    public void logEvent2(String event, Map<String, ?> params) {
        // Once Pinpoint exists, each event is recorded and submitted right away instead of being
        // held for a batch.
        synchronized (pendingEvents) {
            PinpointManager manager = pinpointManager;
            if (manager != null) {
                AnalyticsClient client = manager.getAnalyticsClient();
                recordEvent(client, event, params);
                client.submitEvents();
            } else {
                pendingEvents.add(new Pair(event, params));
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void setUserProperties(Map<String, ?> params) {
    }

    /**
     * Stores every parameter value as its String.valueOf text, so 3 becomes "3" and a null value
     * becomes "null". A null params map records the event with no attributes.
     */
    public final void recordEvent(AnalyticsClient client, String event, Map<String, ?> params) {
        AnalyticsEvent analyticsEvent = client.createEvent(event);
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                analyticsEvent.addAttribute(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        client.recordEvent(analyticsEvent);
    }

    @Override
    public void setUserId2(String userId) {
    }
}
