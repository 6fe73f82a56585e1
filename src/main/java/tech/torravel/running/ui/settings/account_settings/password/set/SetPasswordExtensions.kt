package tech.torravel.running.ui.settings.account_settings.password.set

import app.analytics.AnalyticsManager
import tech.torravel.running.databinding.FragmentSetPasswordBinding

/** [AnalyticsManager.trackEventWithParams] with one parameter, in the named-argument form. */
internal fun AnalyticsManager.trackEventWithParams(event: String, params: Pair<String, Any?>) =
    trackEventWithParams(event, params)

/** The binding while the view exists; throws once it is destroyed. */
internal fun SetPasswordFragment.requireBinding(): FragmentSetPasswordBinding =
    checkNotNull(binding) { "SetPasswordFragment's binding is used outside its view's lifetime" }
