package tech.torravel.running.ui.settings.account_settings.password.change

import app.analytics.AnalyticsManager

/** [AnalyticsManager.trackEvent] in the named-argument form ChangePasswordFragment uses. */
internal fun AnalyticsManager.trackEvent(event: String) = trackEvent(event)

/** [AnalyticsManager.trackEventWithParams] with one parameter, in the named-argument form. */
internal fun AnalyticsManager.trackEventWithParams(event: String, params: Pair<String, Any?>) =
    trackEventWithParams(event, params)
