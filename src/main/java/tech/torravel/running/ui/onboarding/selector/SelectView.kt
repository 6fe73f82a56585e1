/*
 * A LinearLayout row used as one selectable option, with its title and optional left and right
 * icons inflated from ViewSelectBinding into the row itself. XML attributes set the starting title
 * and icons, and the init block fixes elevation, background, padding and full-width layout params.
 * Toggling the selected state switches the title between bold and normal weight.
 */
package tech.torravel.running.ui.onboarding.selector

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import map.gps.runningforweightloss.runningtracker.R

import app.prefs.getString
import app.prefs.obtainAttrs
import app.ui.binding.ViewSelectBinding
import app.core.util.dimenPx

/**
 * A custom select item view
 *
 * Responds to the #setSelected() call with highlighted selection
 */
class SelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // The binding's inflate method is looked up by name
    val binding: ViewSelectBinding = ViewSelectBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(this.context), this) as ViewSelectBinding

    /**
     * The icon is shown only when a resource is set; assigning null hides it but leaves the
     * previous image in the view.
     */
    @DrawableRes
    var imgRightIconRes: Int? = null
        set(value) {
            field = value
            if (value != null) {
                binding.imgRightIcon.setImageResource(value)
            }
            binding.imgRightIcon.isVisible = value != null
        }

    @DrawableRes
    var imgLeftIconRes: Int? = null
        set(value) {
            field = value
            if (value != null) {
                binding.imgLeftIcon.setImageResource(value)
            }
            binding.imgLeftIcon.isVisible = value != null
        }

    var title: String
        get() = binding.txtTitle.text.toString()
        set(value) {
            binding.txtTitle.text = value
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding already
     * exists here when the title and icon setters are called.
     */
    init {
        obtainAttrs(attrs, R.styleable.SelectView, defStyleAttr) {
            // Index 2 holds the title, 0 the right icon and 1 the left icon; without a title
            // attribute, whatever text the inflated layout gave stays.
            if (hasValue(2)) {
                title = getString(2).orEmpty()
            }
            // The default of 0 is never stored, because a missing attribute yields null and the
            // icon stays hidden.
            imgRightIconRes = if (hasValue(0)) getResourceId(0, 0) else null
            imgLeftIconRes = if (hasValue(1)) getResourceId(1, 0) else null
        }

        // Inside a LinearLayout subclass this resolves to LinearLayout.LayoutParams: full width
        // with height wrapping the content.
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        elevation = dimenPx(context, R.dimen.surface_elevation).toFloat()
        setVerticalGravity(Gravity.CENTER)

        setBackgroundResource(R.drawable.bg_selector_item)

        dimenPx(context, R.dimen.space_28).also { verticalPadding ->
            dimenPx(context, R.dimen.space_20).also { horizontalPadding ->
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
        layoutParams = params
    }

    fun setTitle(@StringRes resId: Int) {
        title = getString(resId)
    }

    /**
     * The title's weight follows the selected state, so a selected row shows bold text and a
     * deselected row plain text.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.txtTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
