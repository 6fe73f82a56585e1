/*
 * Writes each analytics call as a debug message under a fixed tag instead of sending it to a
 * backend, so the order and arguments of calls can be read from the log.
 */
package analytics;

import java.util.Map;

import app.analytics2.AnalyticsSink;
import app.core.common.logging.Logger;

public final class LoggingAnalytics implements AnalyticsSink {

    public final Logger logger;
    public final String tag;

    public LoggingAnalytics(Logger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
        this.logger.debug(this.tag, "Analytics initialized");
    }

    public void setUserId2(String userId) {
        log("Set user id: " + userId);
    }

    public void setUserProperties(Map<String, ?> params) {
        log("Set user properties: " + params);
    }

    public void logEvent2(String event, Map<String, ?> params) {
        String logMessage = "Track event: " + event;
        // Null or empty params are left out, for example "Track event: open" versus "Track event:
        // open {screen=home}".
        if (!(params == null || params.isEmpty())) {
            logMessage = logMessage + ' ' + params;
        }
        log(logMessage);
    }

    public void reset() {
        logger.debug(tag, "Reset user id");
    }

    public final void log(String message) {
        logger.debug(tag, message);
    }
}
