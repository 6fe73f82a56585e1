/*
 * Binds a numeric EditText to a user view model's state: bindToInput sets number input, creates
 * the text watcher, registers a lifecycle observer and calls refreshText each time the units value
 * changes. refreshText detaches the watcher while it writes the display value and moves the
 * cursor, so the program's own write is not handled as typing, and then reattaches it. The primary
 * and secondary values hold the suffix text size and the message resource used by styleUnitSuffix
 * and formatMessage. Subclasses supply the range, error text, styling and value conversion.
 */
package app.measure.input

import android.content.Context
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import app.form.field.FieldBinding
import app.prefs.DistinctObserver
import app.units2.Units
import app.units2.UserData
import app.user.model.UserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base.KeyboardLifecycleObserver

abstract class UnitFieldKeyboard<VM : UserViewModel<*>>(
    private val context: Context,
    @JvmField protected val userViewModel: VM,
) : FieldBinding() {

    /**
     * Suffix size in pixels, set by setPrimaryValue; while null, styleUnitSuffix adds no size
     * span.
     */
    private var textSize: Int? = null

    /**
     * String resource for formatMessage; while null, formatMessage returns null.
     */
    private var messageResId: Int? = null

    @JvmField var textWatcher: TextWatcher? = null

    abstract fun getDefaultRange(): Pair<Int, Int>

    abstract fun buildErrorMessage(userData: UserData): String

    override fun getErrors(): Flow<String>
        {
            // Each user state emission becomes an error string, and the 250 ms debounce emits only
            // the last string of a burst of changes.
            return userViewModel
                .userState
                .asFlow()
                .map { buildErrorMessage(it) }
                .debounce(250)
        }

    override fun setPrimaryValue(value: Int?) {
        textSize = value
    }

    override fun setSecondaryValue(value: Int?) {
        messageResId = value
    }

    override fun bindToInput(lifecycleOwner: LifecycleOwner, editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        val lifecycle = lifecycleOwner.lifecycle
        textWatcher = InputTextWatcher(this, editText)
        lifecycle.addObserver(KeyboardLifecycleObserver(this, editText, lifecycle))
        val units = Transformations.map(userViewModel.userState) { it.units }
        // Forward only changed units values
        val distinctUnits = MediatorLiveData<Units>()
        distinctUnits.addSource(units, DistinctObserver(distinctUnits))
        distinctUnits.observe(lifecycleOwner) { units ->
            refreshText(editText, units)
        }
    }

    open fun refreshText(editText: EditText, units: Units) {
        // Without this removal, setText would reach the watcher as if the user had typed.
        editText.removeTextChangedListener(textWatcher)
        editText.setText(displayValue)
        placeCursorAfterNumber(editText)
        editText.addTextChangedListener(textWatcher)
    }

    fun formatMessage(from: String, to: String): String? {
        return messageResId?.let {
            context.getString(it, from, to)
        }
    }

    /**
     * With a null suffix the value comes back unstyled; otherwise "70" and "kg" give "70 kg", with
     * the span on the first occurrence of "kg" when a text size is set.
     */
    fun styleUnitSuffix(value: String, suffix: String?): CharSequence {
        val textSize = textSize
        if (suffix == null) {
            return value
        }
        val spanned = SpannableString("$value $suffix")
        textSize?.let {
            val spanStart = spanned.indexOf(suffix)
            val spanEnd = spanStart + suffix.length
            val span = AbsoluteSizeSpan(it, false)
            spanned.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanned
    }

    abstract fun styleText(text: String): CharSequence

    abstract fun convertValue(value: String): String?

    abstract fun applyValue(value: String)

    /**
     * A '.' is kept only right after a digit. For example, "1..2a.3" becomes "1.23": the second
     * '.' and the one after 'a' are dropped.
     */
    fun filterNumeric(text: String): String {
        val builder = StringBuilder()
        var acceptSeparator = false
        text.forEach {
            if (it.isDigit()) {
                builder.append(it)
                acceptSeparator = true
            } else {
                if (it == '.' && acceptSeparator) {
                    builder.append(it)
                }
                acceptSeparator = false
            }
        }
        return builder.toString()
    }

    /**
     * Finds the last digit, or a '.' right after a digit, and puts the cursor after it. For
     * example, "70 kg" gives selection 2, and text without digits leaves the selection unchanged.
     */
    fun placeCursorAfterNumber(text: EditText) {
        val chars = text.text
        var separatorIndex: Int? = null
        var acceptSeparator = false
        for (i in chars.indices) {
            if (chars[i].isDigit()) {
                separatorIndex = i
                acceptSeparator = true
            } else {
                if (chars[i] == '.' && acceptSeparator) {
                    separatorIndex = i
                }
                acceptSeparator = false
            }
        }
        separatorIndex?.let {
            text.setSelection(it + 1)
        }
    }

    fun getUserData(): UserData {
        // Throws if the user state has no value yet.
        return userViewModel.userState.value!!
    }

    /**
     * Returns null when getUnits does; otherwise picks the imperial or metric title for the
     * current units.
     */
    fun getUnitTitle(): String? {
        val units = getUnits()
        return units?.run {
            when (getUserData().units) {
                Units.IMPERIAL -> imperial
                Units.METRIC -> metric
            }
        }
    }

}
