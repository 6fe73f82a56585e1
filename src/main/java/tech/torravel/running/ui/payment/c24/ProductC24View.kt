/*
 * A product card as a vertical, horizontally centred LinearLayout with product background and
 * vertical padding, whose content is the ViewProductC24Binding layout inflated with this view as
 * parent; isPreselected is a plain flag for callers.
 */
package tech.torravel.running.ui.payment.c24

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import app.prefs.setVerticalPaddingRes
import tech.torravel.running.databinding.ViewProductC24Binding

import map.gps.runningforweightloss.runningtracker.R

class ProductC24View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // The binding's static inflate method is looked up by name
    val binding: ViewProductC24Binding = ViewProductC24Binding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this) as ViewProductC24Binding

    var isPreselected = false

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so these attributes
     * are set after the binding is inflated.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setVerticalPaddingRes(R.dimen.space_2)
        setBackgroundResource(R.drawable.bg_product)
    }
}
