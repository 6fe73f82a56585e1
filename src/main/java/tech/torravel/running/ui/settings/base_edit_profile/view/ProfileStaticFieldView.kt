/*
 * Shows a read-only profile row with a title and a value text. Both can be set in code or from the
 * layout's ProfileStaticFieldView attributes. Orientation, padding, background and minimum height
 * are fixed in init before the attributes are applied.
 */
package tech.torravel.running.ui.settings.base_edit_profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.prefs.obtainAttrs
import app.ui.binding.ViewProfileStaticFieldBinding
import map.gps.runningforweightloss.runningtracker.R
import app.core.util.dimenPx

class ProfileStaticFieldView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // the binding is inflated through its static factory, looked up by name
    private val binding = ViewProfileStaticFieldBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewProfileStaticFieldBinding

    var title: CharSequence?
        get() = binding.txtTitle.text
        set(value) {
            binding.txtTitle.text = value
        }

    // Reads and writes go straight to the bound text view, so the value is whatever that view
    // currently holds.
    var value: CharSequence?
        get() = binding.txtValue.text
        set(value) {
            binding.txtValue.text = value
        }

    init {
        orientation = HORIZONTAL
        val padding = dimenPx(context, R.dimen.space_16)
        // The same dimension is used on all four sides.
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_setting_item)
        minimumHeight = dimenPx(context, R.dimen.btn_height)

        obtainAttrs(attrs, R.styleable.ProfileStaticFieldView, defStyleAttr) {
            // Styleable index 0 fills the title and index 1 fills the value, both through the
            // setters above.
            title = getString(0)
            value = getString(1)
        }
    }
}
