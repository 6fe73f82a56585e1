/*
 * Provides a password input row that inflates its own layout, passes each text change to an
 * optional listener and shows an inline validation error under the field. The text watcher and the
 * keyboard-action handler are active only between onAttachedToWindow and onDetachedFromWindow.
 * Validation skips the first text change and runs on every later one. A next-focus provider lets
 * callers chain fields through the keyboard's Next action.
 */
package tech.torravel.running.ui.settings.account_settings.password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.transition.Fade
import map.gps.runningforweightloss.runningtracker.R
import app.auth2.isValidPassword
import app.core.util.dimenPx
import app.prefs.getString
import app.ui.extensions.hideKeyboardFrom
import app.prefs.obtainAttrs
import app.ui.extensions.animateChanges
import app.browser.SimpleTextWatcher
import app.ui.binding.EditPasswordBinding as ViewEditPasswordBinding

class PasswordEditFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup) through reflection with this
     * view as parent, so the inflated children become this layout's content.
     */
    private val binding = ViewEditPasswordBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewEditPasswordBinding

    /**
     * Stays false until the first text change has passed, which keeps the error hidden for that
     * change.
     */
    private var validated = false
    private var listener: ((String) -> Unit)? = null
    private var nextFocusProvider: (() -> View?)? = null

    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            if (text == null) return
            val value = text.toString()
            listener?.invoke(value)

            // Validation starts from the second text change
            if (validated) {
                val error = if (value.isValidPassword()) {
                    null
                } else getString(R.string.set_password_validation_error)
                // Animating only when the message differs avoids replaying the fade on each
                // keystroke while the error stays the same.
                if (error != binding.txtError.text) {
                    (binding.root as ViewGroup).animateChanges(transition = Fade())
                }

                binding.txtError.text = error
                binding.txtError.isGone = error == null
            } else {
                validated = true
            }
        }
    }

    init {
        setBackgroundResource(R.drawable.bg_setting_item)
        minHeight = dimenPx(context, R.dimen.btn_height)

        obtainAttrs(attrs, R.styleable.PasswordEditFieldView, defStyleAttr) {
            hint = getString(0)
        }
    }

    var hint: CharSequence?
        get() = binding.editValue.hint
        set(value) {
            binding.editValue.hint = value
        }

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    fun setNextFocusView(getNextView: () -> View?) {
        // Switches the keyboard action to Next. The provider is called only when the action fires,
        // so the target view is looked up at that moment.
        binding.editValue.imeOptions = EditorInfo.IME_ACTION_NEXT
        nextFocusProvider = getNextView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.editValue.addTextChangedListener(textWatcher)
        // Returns true for Next and Done to consume the action, and false for anything else so
        // default handling continues. Done hides the keyboard and drops focus.
        binding.editValue.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    nextFocusProvider?.invoke()?.requestFocus()
                }
                EditorInfo.IME_ACTION_DONE -> {
                    context.hideKeyboardFrom(binding.editValue)
                    binding.editValue.clearFocus()
                }
                else -> return@setOnEditorActionListener false
            }
            true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.editValue.removeTextChangedListener(textWatcher)
        binding.editValue.setOnEditorActionListener(null)
    }
}
