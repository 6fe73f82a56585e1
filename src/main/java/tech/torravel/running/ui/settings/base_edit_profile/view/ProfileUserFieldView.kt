/*
 * A settings row that shows a title picked from its required metric type attribute next to an
 * editable value field. A tap on the row toggles focus and the soft keyboard, and a caller's click
 * listener is stored and called from the row and from the edit field. Calling observeValidation
 * resolves a field binding through Koin, ties it to the input and streams error text into a label
 * that fades in or out. The Done action handler is installed on attach and removed on detach.
 */
package tech.torravel.running.ui.settings.base_edit_profile.view

import androidx.transition.Fade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.units2.MetricType
import app.form.field.FieldBinding
import app.ui.binding.ViewProfileUserFieldBinding
import app.onboarding.ui.UserProfileEditor
import app.ui.extensions.animateChanges
import app.ui.extensions.hideKeyboardFrom
import app.prefs.obtainAttrs
import app.ui.extensions.showKeyboard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import map.gps.runningforweightloss.runningtracker.R
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import kotlin.coroutines.EmptyCoroutineContext

class ProfileUserFieldView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, set, defStyle), KoinComponent {

    /**
     * Assigned only in init from the styleable attribute, so it is non-null once construction
     * succeeds.
     */
    var type: MetricType? = null
        private set

    // The binding's inflate method is looked up reflectively by its name
    val binding = ViewProfileUserFieldBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewProfileUserFieldBinding
    /**
     * Holds the caller's listener, because the view's own click listener slot is taken by the
     * focus-toggling handler.
     */
    private var externalClickListener: OnClickListener? = null

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.space_16)
        setPadding(padding, 0, padding, 0)
        setBackgroundResource(R.drawable.bg_setting_item)
        minHeight = context.resources.getDimensionPixelSize(R.dimen.btn_height)
        obtainAttrs(set, R.styleable.ProfileUserFieldView, defStyle) {
            // A missing attribute gives -1 and an index past the enum gives null, so both throw;
            // index 0 maps to the first MetricType constant.
            type = getInt(0, -1).let { index -> MetricType.values().getOrNull(index) }
                ?: throw IllegalStateException("You should declare the type of ProfileUserFieldView!!")
            setUpTitle(type!!)
        }
        binding.editValue.setOnClickListener { view -> externalClickListener?.onClick(view) }
        // callOnClick runs the row's own handler, so tapping the overlay toggles focus just like
        // tapping the row.
        binding.foregroundCurrentValue.setOnClickListener { callOnClick() }
        // Calls the superclass directly because the overridden setOnClickListener below only
        // stores the listener.
        super.setOnClickListener {
            externalClickListener?.onClick(it)
            if (binding.editValue.hasFocus()) {
                context.hideKeyboardFrom(binding.editValue)
                binding.editValue.clearFocus()
            } else {
                binding.editValue.requestFocus()
                context.showKeyboard(binding.editValue)
            }
        }
    }

    fun observeValidation(lifecycleOwner: LifecycleOwner, userViewModel: UserProfileEditor) {
        // Relies on type having been set in init, since it is passed as a Koin parameter.
        val fieldBinding = getKoin().get<FieldBinding> { parametersOf(type, userViewModel) }
        fieldBinding.setSecondaryValue(R.string.training_settings_daily_calories_goal_validation_error)
        fieldBinding.bindToInput(lifecycleOwner, binding.editValue)
        val errors = fieldBinding.errors
        // The collector lives in the owner's lifecycleScope, so it stops when that lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            errors.collect { error ->
                if (error != binding.txtError.text) {
                    (binding.root as ViewGroup).animateChanges(transition = Fade())
                }
                binding.txtError.text = error
                // A null error hides the label and removes its space from the layout.
                binding.txtError.visibility = if (error == null) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The when must cover every MetricType constant, so adding a constant requires a branch here.
     */
    private fun setUpTitle(type: MetricType) = binding.txtTitle.setText(
        when (type) {
            MetricType.WEIGHT -> R.string.personal_details_weight
            MetricType.HEIGHT -> R.string.personal_details_height
            MetricType.TARGET_WEIGHT -> R.string.personal_details_target_weight
            MetricType.AGE -> R.string.personal_details_age
        }
    )

    var hint: CharSequence?
        set(value) {
            binding.editValue.hint = value
        }
        get() = binding.editValue.hint

    /**
     * Does not call super, so the row's focus-toggling handler stays installed.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        externalClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Done hides the keyboard and clears focus, and returning true consumes the action. Any
        // other action returns false so default handling still runs.
        binding.editValue.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboardFrom(binding.editValue)
                binding.editValue.clearFocus()
                true
            } else false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reattaching installs the handler again in onAttachedToWindow.
        binding.editValue.setOnEditorActionListener(null)
    }

}
