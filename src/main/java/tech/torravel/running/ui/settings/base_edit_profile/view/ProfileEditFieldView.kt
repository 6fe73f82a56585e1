/*
 * Compound settings row with a title, an editable value and an error line below it. Text changes
 * go to a caller's listener and, from the second change after attaching on, to an optional
 * validator whose message shows or hides the error line. Tapping the row toggles focus and
 * keyboard on the edit field and also forwards the tap to the caller's click listener. An optional
 * maximum length is kept as a single input filter.
 */
package tech.torravel.running.ui.settings.base_edit_profile.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.browser.SimpleTextWatcher
import app.prefs.obtainAttrs
import app.ui.extensions.animateChanges
import app.ui.extensions.hideKeyboardFrom
import app.core.util.dimenPx
import app.ui.extensions.showKeyboard
import androidx.transition.Fade
import map.gps.runningforweightloss.runningtracker.R
import app.ui.binding.ProfileEditFieldBinding as ViewProfileEditFieldBinding

class ProfileEditFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each non-null change reaches the listener first, then validation runs. The first change
     * after attaching only switches validation on, so typing "a" reports "a" with no error, and
     * typing "ab" next runs the validator.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s == null) return
            textChangedListener?.invoke(s)
            if (isValidationActive) {
                val message = errorValidator?.invoke(s)
                // A fade is triggered only when the new message differs from the one currently
                // shown.
                if (message != binding.txtError.text) {
                    (binding.root as ViewGroup).animateChanges(transition = Fade())
                }
                binding.txtError.text = message
                // A null message hides the error line, and any non-null message shows it.
                binding.txtError.isVisible = message != null
            } else {
                isValidationActive = true
            }
        }
    }

    /**
     * This is inflated before the init block runs, which reads and writes its views.
     */
    private val binding = ViewProfileEditFieldBinding.inflate(LayoutInflater.from(context), this)

    // Replaces the previously installed length filter, if any, with the new one
    private var lengthFilter: InputFilter.LengthFilter? = null
        set(value) {
            // The previous filter is removed before the new one is appended, so this property
            // contributes at most one length filter, and any other filters are kept.
            if (field != null) binding.editValue.filters = (binding.editValue.filters.toList() - field!!).toTypedArray()
            if (value != null) binding.editValue.filters += value
            field = value
        }
    private var errorValidator: ((CharSequence) -> CharSequence?)? = null
    private var textChangedListener: ((CharSequence) -> Unit)? = null
    private var onClickListener: OnClickListener? = null
    /**
     * The text watcher sets this to true once, and this class never sets it back to false, even
     * across detach and reattach.
     */
    private var isValidationActive = false

    init {
        val sidePadding = dimenPx(context, R.dimen.space_16)
        setPadding(sidePadding, 0, sidePadding, 0)
        setBackgroundResource(R.drawable.bg_setting_item)
        minHeight = dimenPx(context, R.dimen.btn_height)

        // maxLength defaults to its current value, which is -1 here since no filter exists yet, so
        // a missing attribute installs no filter. Text set here comes before the watcher is added
        // in onAttachedToWindow, so it neither reaches the listener nor counts as the first
        // change.
        obtainAttrs(attrs, R.styleable.ProfileEditFieldView, defStyle) {
            title = getString(3)
            value = getString(4)
            hint = getString(0)
            maxLength = getInteger(2, maxLength)
            binding.editValue.inputType = getInt(1, binding.editValue.inputType)
        }

        binding.editValue.setOnClickListener { onClickListener?.onClick(it) }

        // The listener is registered on super because this class's own setOnClickListener only
        // stores the caller's listener, so the focus toggle cannot be replaced. A tap clears focus
        // and hides the keyboard when the field is focused; otherwise it focuses the field and
        // shows the keyboard.
        super.setOnClickListener {
            onClickListener?.onClick(it)

            if (binding.editValue.hasFocus()) {
                context.hideKeyboardFrom(binding.editValue)
                binding.editValue.clearFocus()
            } else {
                binding.editValue.requestFocus()
                context.showKeyboard(binding.editValue)
            }
        }

    }

    var title: CharSequence?
        get() = binding.txtTitle.text
        set(value) {
            binding.txtTitle.text = value
        }

    /**
     * The getter returns a String, which is empty rather than null when nothing is typed.
     */
    var value: CharSequence?
        get() = binding.editValue.text.toString()
        set(value) {
            // Equal text is skipped, which avoids a redundant text-change event and cursor jump.
            // After a real change, the cursor moves to the end.
            if (this.value != value) {
                binding.editValue.setText(value)
                binding.editValue.setSelection(binding.editValue.length())
            }
        }

    var hint: CharSequence?
        get() = binding.editValue.hint
        set(value) {
            binding.editValue.hint = value
        }

    /**
     * -1 means no limit, and any value of zero or less removes the filter. For example, 20
     * installs LengthFilter(20), and 0 then clears it so the getter returns -1.
     */
    var maxLength: Int
        get() = lengthFilter?.max ?: -1
        set(value) {
            lengthFilter = if (value > 0) InputFilter.LengthFilter(value) else null
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        this.onClickListener = listener
    }

    fun setListener(listener: ((CharSequence) -> Unit)?) {
        this.textChangedListener = listener
    }

    fun setErrorValidator(validator: ((CharSequence) -> CharSequence?)?) {
        this.errorValidator = validator
    }

    fun isErrorShown(): Boolean = binding.txtError.isVisible

    /**
     * The watcher and the editor action listener are added here and removed in
     * onDetachedFromWindow, so they work only while the view is attached. Done hides the keyboard,
     * clears focus and consumes the action; other actions pass through.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.editValue.addTextChangedListener(textWatcher)
        binding.editValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboardFrom(binding.editValue)
                binding.editValue.clearFocus()
                true
            } else false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.editValue.removeTextChangedListener(textWatcher)
        binding.editValue.setOnEditorActionListener(null)
    }
}
