/*
 * A ConstraintLayout row that inflates the plan-data layout into itself. When created from XML, it
 * fills the title, value and icon from attributes. setValue and setIcon let code replace the value
 * and icon afterwards.
 */
package tech.torravel.running.ui.onboarding.plan_ready.d

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.AttrGroups
import app.ui.binding.PlanDataBinding as ViewPlanBDataBinding

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, including the
 * context-and-attrs form used when the view is inflated from XML.
 */
class PlanDDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The binding's inflate method is looked up reflectively
    val binding = ViewPlanBDataBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewPlanBDataBinding

    init {
        // A view built in code gets no attrs, so its title, value and icon keep whatever the
        // inflated layout defines.
        if (attrs != null) {
            val attrArray = context.theme.obtainStyledAttributes(attrs, AttrGroups.planDataView, defStyleAttr, 0)
            // Indices follow the order of AttrGroups.planDataView: index 1 is the title, 2 the
            // value and 0 the icon drawable.
            binding.txtTitle.setText(attrArray.getString(1))
            binding.txtValue.setText(attrArray.getString(2))
            binding.imgIcon.setImageDrawable(attrArray.getDrawable(0))
            // Recycling must come after all three reads, because a TypedArray cannot be read once
            // it has been returned.
            attrArray.recycle()
        }
    }

    fun setValue(value: String){
        binding.txtValue.setText(value)
    }

    fun setIcon(@DrawableRes id: Int){
        binding.imgIcon.setImageResource(id)
    }
}
