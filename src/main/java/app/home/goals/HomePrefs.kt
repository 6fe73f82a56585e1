/*
 * Exposes RunningPreferences under home-screen names. Every property reads and writes straight
 * through to the store and keeps no copy, so two HomePrefs over one store always agree.
 */
package app.home.goals

import app.dailygoal.interactor.StepsPrefsHolder
import app.domain.interactor.rateus.GoalPrefsBinder
import app.storage.prefs.RunningPreferences
import java.time.LocalDate

/**
 * The home screen's preferences (swipe hint, rate-us schedule) under the names HomeFragment uses.
 */
class HomePrefs(private val prefsManager: RunningPreferences) {

    var showSwipeHint: Boolean
        get() = prefsManager.isNeedToShowSwipeGoalsHint
        set(value) {
            prefsManager.isNeedToShowSwipeGoalsHint = value
        }

    var needToShowRateUs: Boolean
        get() = prefsManager.isNeedToShowRateUs
        set(value) {
            prefsManager.isNeedToShowRateUs = value
        }

    /**
     * Nullable in both directions: the getter may give null, and a null is handed to
     * setLastRateUsAttemptDate as is.
     */
    var lastRateUsAttemptDate: LocalDate?
        get() = prefsManager.getLastRateUsAttemptDate()
        set(value) {
            prefsManager.setLastRateUsAttemptDate(value)
        }

    var signUpDate: LocalDate?
        get() = prefsManager.getSignUpDate()
        set(value) {
            prefsManager.setSignUpDate(value)
        }

    /**
     * No bounds are applied here; any Int, negative values included, goes to the store.
     */
    var amountRateUsAttempts: Int
        get() = prefsManager.getAmountRateUsAttempts()
        set(value) {
            prefsManager.setAmountRateUsAttempts(value)
        }
}

/**
 * A new wrapper is built on every access. It holds only the store reference, so each access costs
 * one allocation.
 */
val StepsPrefsHolder.prefs: HomePrefs
    get() = HomePrefs(prefsManager)

val GoalPrefsBinder.prefs: HomePrefs
    get() = HomePrefs(prefsManager)
