package app.ui.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Animates the next layout change of this group with [transition] (the default set when null). */
fun ViewGroup.animateChanges(transition: Transition? = null) =
    TransitionManager.beginDelayedTransition(this, transition)

/** Hides the soft keyboard shown for [view]. */
fun Context.hideKeyboardFrom(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Shows the soft keyboard for the focused [view]. */
fun Context.showKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
