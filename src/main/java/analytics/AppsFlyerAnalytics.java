/*
 * Connects the app to AppsFlyer. It forwards events and the customer user id, passes
 * install-conversion and app-open attribution data to a deep-link handler and to an
 * AttributionListener, and sends URIs from the deep-link handler back to AppsFlyer. The
 * constructor registers this object as the conversion listener and, when a handler is given, as
 * that handler's uri listener. Data given to the listener and written to the debug log is first
 * filtered to allowedAttributionKeys, while the deep-link handler receives the unfiltered data.
 */
package analytics;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics2.AnalyticsSink;
import app.deeplink.DeepLinkHandler;
import app.core.common.logging.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class AppsFlyerAnalytics implements AnalyticsSink, AppsFlyerConversionListener,
        DeepLinkHandler.UriListener {

    static {
        new Companion(null);
    }
    // Attribution keys passed on to the listener and the log
    public static final List<String> allowedAttributionKeys = CollectionsKt.listOf(new String[]{
            "ad_id", "adgroup", "adgroup_id",
            "adset", "adset_id",
            "af_channel", "af_status",
            "campaign", "campaign_id", "click_time",
            "install_time", "media_source",
            "af_c_id", "af_ad_id", "af_ad",
            "af_adset", "af_adset_id"
    });

    public final Application application;
    public final Logger logger;
    public final AttributionListener callback;
    public final DeepLinkHandler deepLinks;
    public final AppsFlyerLib appsFlyer;

    public AppsFlyerAnalytics(Application application, String apiKey, Logger logger,
            AttributionListener callback, DeepLinkHandler deepLinks) {
        this.application = application;
        this.logger = logger;
        this.callback = callback;
        this.deepLinks = deepLinks;

        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        // Debug logging only in debuggable builds
        appsFlyer.setDebugLog((application.getApplicationInfo().flags & 2) != 0);
        appsFlyer.init(apiKey, this, application);
        appsFlyer.logSession(application);
        this.appsFlyer = appsFlyer;
        if (deepLinks != null) {
            // With this listener set, the handler's URIs reach onUri, which asks AppsFlyer to
            // attribute the app open.
            deepLinks.uriListener = this;
        }
    }

    // Default-argument constructor: bit 0x10 leaves deepLinks unset
    public AppsFlyerAnalytics(Application application, String apiKey, Logger logger,
            AttributionListener callback, DeepLinkHandler deepLinks, int mask, DefaultConstructorMarker marker) {
        this(application, apiKey, logger, callback, (mask & 0x10) != 0 ? null : deepLinks);
    }

    public void setUserId2(String userId) {
        appsFlyer.setCustomerUserId(userId);
    }

    public void reset() {
        appsFlyer.setCustomerUserId(null);
    }

    public void setUserProperties(Map<String, ?> params) {
    }

    public void logEvent2(String event, Map<String, ?> params) {
        appsFlyer.logEvent(application, event, (Map) params);
    }

    /**
     * Conversion data reaches the deep-link handler only when the handler has no earlier data or
     * the payload contains a token key, so a later conversion without a token cannot overwrite a
     * deep link that is already set. Values are stringified, so Boolean true becomes "true" and
     * null becomes "null".
     */
    public void onConversionDataSuccess(Map<String, Object> data) {
        DeepLinkHandler deepLinkHandler = deepLinks;
        if (data != null && deepLinkHandler != null) {
            if (deepLinkHandler.lastData == null || data.containsKey("token")) {
                HashMap<String, Object> hashMap = new HashMap(data);
                Map<String, String> linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(hashMap.size()));
                Iterator<Map.Entry<String, Object>> entrySet = hashMap.entrySet().iterator();
                while (entrySet.hasNext()) {
                    Map.Entry<String, Object> entry = entrySet.next();
                    linkedHashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                deepLinkHandler.setDeepLink(linkedHashMap);
            }
        }
        // The filtered copy keeps the iteration order of data. For example, {campaign=x, token=t,
        // af_status=Non-organic} gives the listener {campaign=x, af_status=Non-organic}.
        if (data != null) {
            Map linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry<String, Object> next : data.entrySet()) {
                // Each key is matched by a linear, case-sensitive List.contains scan over the 17
                // allowed names.
                if (allowedAttributionKeys.contains((String) next.getKey())) {
                    linkedHashMap2.put(next.getKey(), next.getValue());
                }
            }
            callback.onConversionDataSuccess(linkedHashMap2);
            for (Map.Entry next2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                logger
                        .debug("AppsFlyerAnalytics", "conversion_attribute:  " + ((String) next2.getKey()) + " = " + next2.getValue());
            }
        }
    }

    /**
     * On failure the handler is given null and the error is logged, but the AttributionListener is
     * not called.
     */
    public void onConversionDataFail(String error) {
        DeepLinkHandler deepLinkHandler = deepLinks;
        if (deepLinkHandler != null) {
            deepLinkHandler.setDeepLink(null);
        }
        logger.error("AppsFlyerAnalytics", "error onConversionDataFail: " + error, null);
    }

    /**
     * Unlike conversion data, app-open data always replaces the handler's deep link and is passed
     * on without conversion, because its values are already strings. attributionData must be
     * non-null, since it is iterated without a check.
     */
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        DeepLinkHandler deepLinkHandler = deepLinks;
        if (deepLinkHandler != null) {
            deepLinkHandler.setDeepLink(attributionData);
        }
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> next : attributionData.entrySet()) {
            if (allowedAttributionKeys.contains((String) next.getKey())) {
                linkedHashMap.put(next.getKey(), next.getValue());
            }
        }
        callback.onAppOpenAttribution(linkedHashMap);
        for (Map.Entry next2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            logger
                    .debug("AppsFlyerAnalytics", "onAppOpen_attribute: " + ((String) next2.getKey()) + " = " + next2.getValue());
        }
    }

    public void onAttributionFailure(String error) {
        logger.error("AppsFlyerAnalytics", "error onAttributionFailure: " + error, null);
    }

    public void onUri(URI uri) {
        appsFlyer.performOnAppAttribution(application, uri);
    }

    /**
     * Each callback receives a fresh LinkedHashMap that holds only allowed attribution keys.
     */
    public interface AttributionListener {
        void onAppOpenAttribution(Map<String, ? extends Object> attributes);

        void onConversionDataSuccess(Map<String, ? extends Object> attributes);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
