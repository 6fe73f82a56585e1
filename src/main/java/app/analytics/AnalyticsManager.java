/*
 * Routes analytics events, user properties and a user id to a list of tracker sinks, and buffers
 * them while that list is empty. The list stays empty until the licence-accepted preference is
 * true, either read at construction or set by acceptLicense. initTrackers then builds the sinks
 * once and replays the buffered events, properties and id, in that order. Every send method checks
 * the same trackers list to choose between buffering and dispatch.
 */
package app.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import app.deeplink.DeepLinkHandler;
import app.analytics.logging.Logger2;
import app.analytics.prefs.PrefsStore;
import app.analytics2.AnalyticsSink;
import analytics.AmazonAnalytics;
import analytics.AmplitudeAnalytics;
import analytics.AppsFlyerAnalytics;
import analytics.CrashlyticsAnalytics;
import analytics.FirebaseAnalyticsTracker;
import analytics.LoggingAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsManager {
    /**
     * Preference key whose true value allows tracker creation; written only by acceptLicense and
     * read by the constructor.
     */
    private static final String PREF_LICENCE_ACCEPTED = "pref_licence_accepted";

    /**
     * Events queued while no trackers exist, in call order with duplicates kept; null when nothing
     * is queued, and reset to null after replay.
     */
    public List<Pair<String, Map<String, Object>>> pendingEvents;
    /**
     * Properties queued before trackers exist; each call merges in with putAll, so a repeated key
     * keeps its newest value.
     */
    public Map<String, Object> pendingUserProperties;
    /**
     * Only the last id set before trackers exist is kept and later replayed.
     */
    public String pendingUserId;
    public final Application application;
    public final String appsFlyerKey;
    public final String amplitudeKey;
    public final String logTag;
    public final DeepLinkHandler config;
    public final PrefsStore storage;
    /**
     * Empty until initTrackers runs, then six sinks; every send method uses its emptiness to
     * decide whether to queue or dispatch.
     */
    public List<? extends AnalyticsSink> trackers;

    static {
        // Creates a Companion instance without keeping a reference to it.
        new Companion(null);
    }

    public AnalyticsManager(Application application, String appsFlyerKey, String amplitudeKey, String logTag,
                            DeepLinkHandler config) {
        this.application = application;
        this.appsFlyerKey = appsFlyerKey;
        this.amplitudeKey = amplitudeKey;
        this.logTag = logTag;
        this.config = config;
        storage = new PrefsStore(application);
        // Must be assigned before the preference check below, because initTrackers reads
        // trackers.isEmpty().
        trackers = CollectionsKt.emptyList();
        // A licence accepted in an earlier session gives this instance trackers from construction
        // on, so nothing is ever queued.
        if (storage.prefs.getBoolean(PREF_LICENCE_ACCEPTED, false)) {
            initTrackers();
        }
    }

    public AnalyticsManager(Application application, String appsFlyerKey, String amplitudeKey, String logTag,
                            DeepLinkHandler config, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 of mask drops config: mask 16 passes null to the main constructor, while mask 0
        // passes config through; the marker is not read.
        this(application, appsFlyerKey, amplitudeKey, logTag, (mask & 0x10) != 0 ? null : config);
    }

    public final void acceptLicense() {
        SharedPreferences prefs = storage.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_LICENCE_ACCEPTED, true);
        // apply updates the in-memory preference at once and writes it to disk asynchronously.
        editor.apply();
        // Repeated calls only rewrite the flag, because initTrackers does nothing once trackers is
        // non-empty.
        initTrackers();
    }

    public final void initTrackers() {
        // Trackers are created only once
        if (trackers.isEmpty()) {
            // One logger shared by the trackers that log
            Logger2 logger = new Logger2(application);
            AmazonAnalytics amazon = new AmazonAnalytics(application, logger);
            AmplitudeAnalytics amplitude = new AmplitudeAnalytics(application, amplitudeKey);
            FirebaseAnalyticsTracker firebase = new FirebaseAnalyticsTracker(application);
            LoggingAnalytics logging = new LoggingAnalytics(logger, logTag);
            CrashlyticsAnalytics crashlytics = new CrashlyticsAnalytics();
            // Passes attribution callbacks from the AppsFlyer sink back into this manager's
            // sendUserProperties and trackEvent.
            AttributionListener attributionListener = new AttributionListener(this);
            // The logging tracker goes first in the list
            trackers = CollectionsKt.listOf(new AnalyticsSink[]{
                    logging,
                    amplitude,
                    firebase,
                    new AppsFlyerAnalytics(application, appsFlyerKey, logger, attributionListener, config),
                    amazon,
                    crashlytics
            });
            // Send what was queued before the trackers existed
            List<Pair<String, Map<String, Object>>> events = pendingEvents;
            // trackers is assigned before this replay, so each trackEvent call below goes straight
            // to the sinks; with trackers still empty, it would append to the very list being
            // iterated.
            if (events != null) {
                for (Pair<String, Map<String, Object>> pendingEvent : events) {
                    trackEvent(pendingEvent.getFirst(), pendingEvent.getSecond());
                }
                pendingEvents = null;
            }
            // Properties and the id are replayed after all queued events, so the sinks receive the
            // queued events before that data.
            Map<String, Object> userProperties = pendingUserProperties;
            if (userProperties != null) {
                sendUserProperties(userProperties);
                pendingUserProperties = null;
            }
            String userId = pendingUserId;
            if (userId != null) {
                setUserId(userId);
                pendingUserId = null;
            }
        }
    }

    /**
     * Builds safeParams in two passes: non-null values are copied into an insertion-ordered map,
     * then turned into pairs and back into a map. Example: {a=1, b=null, c=x} reaches the trackers
     * as {a=1, c=x}; a null map stays null and an empty map stays empty.
     */
    public final void trackEvent(String event, Map<String, ? extends Object> params) {
        // Trackers get only the non-null values
        Map<String, Object> safeParams;
        if (params != null) {
            LinkedHashMap<String, Object> nonNullParams = new LinkedHashMap<>();
            for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    nonNullParams.put(entry.getKey(), entry.getValue());
                }
            }
            Collection<Pair<String, Object>> pairs = new ArrayList<>(nonNullParams.size());
            for (Map.Entry<String, Object> entry : nonNullParams.entrySet()) {
                pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
            safeParams = MapsKt.toMap(pairs);
        } else {
            safeParams = null;
        }

        if (trackers.isEmpty()) {
            if (pendingEvents == null) {
                pendingEvents = new ArrayList<>();
            }
            // The unfiltered params are queued; null values are dropped when initTrackers replays
            // the event through this same method.
            pendingEvents.add(new Pair(event, params));
        } else {
            for (AnalyticsSink tracker : trackers) {
                tracker.logEvent2(event, safeParams);
            }
        }
    }

    /**
     * mask & 2 decides whether params is kept: mask 2 sends the event with null params, and mask 0
     * passes them through.
     */
    public static void trackEvent$default(AnalyticsManager manager, String event, Map<String, ? extends Object> params,
                                          int mask) {
        int unusedMask = mask & 2;
        manager.trackEvent(event, unusedMask != 0 ? null : params);
    }

    /** The static form the auth screens call; a set bit 2 of mask drops params. */
    public static void logEvent(AnalyticsManager manager, String event, Map<String, ? extends Object> params, int mask) {
        trackEvent$default(manager, event, params, mask);
    }

    /** An event without parameters, as the Kotlin callers send it. */
    public final void trackEvent(String event) {
        trackEvent(event, null);
    }

    /**
     * Properties reach the sinks as given, without the null filtering that trackEvent applies.
     */
    public final void sendUserProperties(Map<String, ? extends Object> properties) {
        if (trackers.isEmpty()) {
            if (pendingUserProperties == null) {
                pendingUserProperties = new LinkedHashMap<>();
            }
            pendingUserProperties.putAll(properties);
        } else {
            for (AnalyticsSink tracker : trackers) {
                tracker.setUserProperties(properties);
            }
        }
    }

    /**
     * A null id given before trackers exist leaves pendingUserId null, so initTrackers replays no
     * id.
     */
    public final void setUserId(String userId) {
        if (trackers.isEmpty()) {
            pendingUserId = userId;
        } else {
            for (AnalyticsSink tracker : trackers) {
                tracker.setUserId2(userId);
            }
        }
    }

    public final void setUserProperties(Pair<String, ? extends Object>... properties) {
        sendUserProperties(MapsKt.mapOf(properties));
    }

    public final void trackEventWithParams(String event, Pair<String, ? extends Object>... params) {
        // Zero pairs become a null map rather than an empty one. Example:
        // trackEventWithParams("x") reaches the sinks with null params, while one Pair("a", 1)
        // reaches them as {a=1}.
        Pair<String, ? extends Object>[] nonEmptyParams = params.length == 0 ? null : params;
        trackEvent(event, nonEmptyParams != null ? MapsKt.mapOf(nonEmptyParams) : null);
    }

    /**
     * Calls reset on each sink; with no trackers yet it does nothing and leaves the queued events,
     * properties and id in place.
     */
    public final void flush() {
        for (AnalyticsSink tracker : trackers) {
            tracker.reset();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
