/*
 * Extension members that let the workout-complete screen read the rate-us preferences and the
 * feedback answers, log analytics and format stat values under its own names. Each forwards to one
 * existing member without extra logic.
 */
package tech.torravel.running.ui.complete

import android.content.Context
import app.analytics.AnalyticsManager
import app.domain.interactor.rateus.UserPrefsBinder
import app.feedback2.Difficulty
import app.feedback2.YesNo
import app.stats.widget.StatType
import app.storage.prefs.RunningPreferences
import app.units2.Units
import java.time.LocalDate

// The names CompleteWorkoutFragment uses for members that the app declares under other names.

val UserPrefsBinder.preferences: RunningPreferences
    get() = prefsManager

/** Whether the rate-us screen may still be offered. */
val RunningPreferences.isEnabled: Boolean
    get() = isNeedToShowRateUs

/**
 * Read through the getter on every access, so it reflects the stored count at that moment.
 */
val RunningPreferences.attemptsCount: Int
    get() = getAmountRateUsAttempts()

val RunningPreferences.lastAttemptDate: LocalDate?
    get() = getLastRateUsAttemptDate()

/** The analytics value of the difficulty answer. */
val Difficulty.statusEventValue: String
    get() = label

val YesNo.isLiked: Boolean
    get() = value

/** [AnalyticsManager.trackEvent] with the named arguments the screen passes (a Java method takes none). */
fun AnalyticsManager.trackEvent(eventName: String, params: Map<String, Any?>) {
    trackEvent(eventName, params)
}

fun AnalyticsManager.logEvent(event: String, vararg params: Pair<String, Any?>) {
    // The pairs are spread into the vararg of trackEventWithParams in the order given.
    trackEventWithParams(event, *params)
}

/** The value with its unit label, in [units]. */
fun StatType.format(context: Context, value: Number, units: Units): String =
    formatWithUnit(context, value, units)
