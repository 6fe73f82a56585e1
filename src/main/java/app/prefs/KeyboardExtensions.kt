/*
 * Small view helpers; dpToPx uses Resources.getSystem(), so it needs no context and reads the
 * device's display metrics.
 */
package app.prefs

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Density-independent pixels to screen pixels, by the system display metrics. */
fun dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

/** Hides the soft keyboard of the focused view, if any. */
fun Activity.hideSoftKeyboard() {
    // Without a focused view there is no window token, so nothing is hidden.
    val focused = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}

/** Focuses the input view and shows the soft keyboard for it. */
fun Activity.showSoftKeyboard(inputView: View) {
    // Focus comes first because showSoftInput acts on the focused view; SHOW_IMPLICIT lets the
    // system decline the request.
    inputView.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
}
