package tech.torravel.running.ui.payment.c22

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.prefs.setVerticalPaddingRes
import map.gps.runningforweightloss.runningtracker.R

import tech.torravel.running.databinding.ViewProductC22Binding

/**
 * A view that represents a product in the list of products.
 */
class ProductC22View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Binding for this view, inflated through the binding's static factory looked up by reflection */
    val binding: ViewProductC22Binding = ViewProductC22Binding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewProductC22Binding

    /** Whether this product is the best offer */
    var recommended = false

    /**
     * Children stack vertically and centered; the tint below depends on the selected state.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setVerticalPaddingRes(R.dimen.space_2)
        setBackgroundResource(R.drawable.bg_product)

        val transparent = ContextCompat.getColor(context, android.R.color.transparent)
        val activatedColor = ContextCompat.getColor(context, R.color.color_secondary)
        // Resolved in order, so the selected state must come before the empty set. The empty set
        // matches every state, so a selected product is tinted with the secondary color and all
        // others stay transparent.
        backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(activatedColor, transparent)
        )
    }
}
