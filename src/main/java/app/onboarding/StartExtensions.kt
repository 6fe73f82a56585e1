/*
 * Forwarding functions for the start screen: each click-action factory and the span helper pass
 * their arguments on to the real constructor or function.
 */
package app.onboarding

import android.text.SpannableString
import android.view.View
import app.browser.ViewAnimations
import app.prefs.setClickSpan

/*
 * Kotlin entry points with the parameter names BaseStartActivity passes (Kotlin named arguments
 * cannot reach the Java constructors and app.prefs.setClickSpan directly), and the start screen's
 * fade-in.
 */

/** Fades the view to full opacity over 300 ms from its current alpha. */
fun View.fadeIn() {
    // The animator is started at once and not returned, so callers cannot cancel the fade.
    ViewAnimations.fadeTo(ViewAnimations.INSTANCE, this, 1f, 300L, 0L, 0).start()
}

/**
 * The cast to the nullable type excludes this same-named function, whose parameter is non-null, so
 * the call reaches the constructor; the factories below do the same.
 */
fun TermsOfUseClickAction(context: BaseStartActivity, termsOfUse: String, privacyPolicy: String, subscriptionTerms: String): TermsOfUseClickAction =
    TermsOfUseClickAction(context as BaseStartActivity?, termsOfUse, privacyPolicy, subscriptionTerms)

fun PrivacyPolicyClickAction(context: BaseStartActivity, termsOfUse: String, privacyPolicy: String, subscriptionTerms: String): PrivacyPolicyClickAction =
    PrivacyPolicyClickAction(context as BaseStartActivity?, termsOfUse, privacyPolicy, subscriptionTerms)

fun SubscriptionTermsClickAction(context: BaseStartActivity, termsOfUse: String, privacyPolicy: String, subscriptionTerms: String): SubscriptionTermsClickAction =
    SubscriptionTermsClickAction(context as BaseStartActivity?, termsOfUse, privacyPolicy, subscriptionTerms)

/**
 * The named onClick argument matches only app.prefs.setClickSpan, so this does not call itself;
 * whatever action returns is dropped.
 */
fun SpannableString.setClickSpan(text: String, color: Int?, action: Function0<*>): Unit =
    setClickSpan(text, color, onClick = { action.invoke() })
