/*
 * A selectable row view that shows a title, a description and an optional icon on the right, all
 * held in a binding inflated into itself. During init, styled attributes seed those three values
 * through the same setters used at runtime. The view then applies its own elevation, selector
 * background, padding and LinearLayout params. Selection changes switch the title between bold and
 * normal and change the icon tint.
 */
package app.lazy.inject

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.prefs.getString2
import app.prefs.obtainAttrs
import app.ui.binding.ViewActivityTypeBinding
import map.gps.runningforweightloss.runningtracker.R

class ActivityTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // the binding's inflate method is looked up by name
    private val binding = ViewActivityTypeBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this) as ViewActivityTypeBinding

    /**
     * Has no backing field: the getter returns whatever the text view currently shows, including
     * text set through setTitle.
     */
    var title: String
        get() = binding.txtTitle.text.toString()
        set(value) {
            binding.txtTitle.text = value
        }

    var description: String
        get() = binding.txtDescription.text.toString()
        set(value) {
            binding.txtDescription.text = value
        }

    /**
     * Null hides the icon; any non-null id loads that image and makes the icon visible.
     */
    @DrawableRes
    var imgRightIconRes: Int? = null
        set(value) {
            field = value
            binding.imgRightIcon.isVisible = if (value != null) {
                binding.imgRightIcon.setImageResource(value)
                true
            } else {
                false
            }
        }

    /**
     * The attributes are read through the property setters, so an icon given in XML gets the same
     * visibility handling. A missing string becomes an empty title or description instead of null.
     */
    init {
        obtainAttrs(attrs, R.styleable.ActivityTypeView, defStyleAttr) {
            // title
            if (hasValue(2)) {
                title = getString(2) ?: ""
            }
            // right icon
            if (hasValue(1)) {
                imgRightIconRes = getResourceId(1, 0)
            }
            // description
            if (hasValue(0)) {
                description = getString(0) ?: ""
            }
        }
        elevation = context.dimenPx(R.dimen.surface_elevation).toFloat()
        setBackgroundResource(R.drawable.bg_selector_item)
        val verticalPadding = context.dimenPx(R.dimen.space_16)
        val horizontalPadding = context.dimenPx(R.dimen.space_20)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // The row asks for full width and wrap-content height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Resolves the text with getString2, then stores it through the title property.
     */
    fun setTitle(@StringRes titleRes: Int) {
        title = getString2(titleRes)
    }

    fun setDescription(@StringRes titleRes: Int) {
        description = getString2(titleRes)
    }

    /**
     * Selecting adds bold to the current typeface and tints the icon black. Deselecting rebuilds a
     * normal typeface from the current family, which drops an earlier bold, and tints the icon
     * orange. The tint is applied even while the icon is hidden.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            binding.txtTitle.setTypeface(binding.txtTitle.typeface, Typeface.BOLD)
            binding.imgRightIcon.setColorFilter(resources.getColor(R.color.black))
        } else {
            binding.txtTitle.setTypeface(Typeface.create(binding.txtTitle.typeface, Typeface.NORMAL), Typeface.NORMAL)
            binding.imgRightIcon.setColorFilter(resources.getColor(R.color.orange))
        }
    }
}
