package tech.torravel.running.ui.settings.base_edit_profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.prefs.withAttrs
import app.ui.binding.ViewProfileStaticFieldBinding
import map.gps.runningforweightloss.runningtracker.R
import q.f0.o.b.w0.m.p1.g0

class ProfileStaticFieldView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // the binding is inflated through its static factory, looked up by name
    private val binding = ViewProfileStaticFieldBinding::class.java
        .getMethod("b", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewProfileStaticFieldBinding

    var title: CharSequence?
        get() = binding.txtTitle.text
        set(value) {
            binding.txtTitle.text = value
        }

    var value: CharSequence?
        get() = binding.txtValue.text
        set(value) {
            binding.txtValue.text = value
        }

    init {
        orientation = HORIZONTAL
        val padding = context.g0(R.dimen.space_16)
        // Unlike the spinner field, this view pads all four sides equally with space_16.
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_setting_item)
        minimumHeight = context.g0(R.dimen.btn_height)

        withAttrs(attrs, R.styleable.ProfileStaticFieldView, defStyleAttr) {
            // Indexes 0 and 1 are positions within R.styleable.ProfileStaticFieldView, read in
            // that order for title and value.
            title = getString(0)
            value = getString(1)
        }
    }
}
