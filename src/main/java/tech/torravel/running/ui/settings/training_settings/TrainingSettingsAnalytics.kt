package tech.torravel.running.ui.settings.training_settings

import app.analytics.AnalyticsManager

/** Tracks [event] with the given parameters, as [AnalyticsManager.trackEventWithParams]. */
internal fun AnalyticsManager.logEvent(event: String, vararg params: Pair<String, Any?>) =
    trackEventWithParams(event, *params)
