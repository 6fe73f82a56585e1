package tech.torravel.running.ui.feedback

import app.analytics.AnalyticsManager

/** [AnalyticsManager.trackEvent] under the name FeedbackFragment uses. */
internal fun AnalyticsManager.log(event: String, params: Map<String, Any?>? = null) =
    trackEvent(event, params)

/** [AnalyticsManager.sendUserProperties] in the map form FeedbackFragment uses. */
internal fun AnalyticsManager.setUserProperties(properties: Map<String, Any?>) =
    sendUserProperties(properties)
