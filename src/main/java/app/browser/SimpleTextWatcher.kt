/*
 * FilledSelectionFragment subclasses it and overrides only afterTextChanged. Every callback here
 * returns Unit and does nothing, and the class is open so that it can be subclassed.
 */
package app.browser

import android.text.Editable
import android.text.TextWatcher

/** TextWatcher with empty callbacks, so a subclass overrides only the ones it needs. */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
