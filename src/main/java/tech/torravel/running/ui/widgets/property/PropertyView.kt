/*
 * Shows a formatted value, optionally followed by a unit label, together with a title. Both texts
 * are aligned by a styled attribute. The constructor reads the styled attributes once to set the
 * value's text appearance, the alignment, the title color and whether a unit is appended. setValue
 * formats numbers through the inherited type. setSelected switches both text colors between a
 * selected pair and an unselected pair.
 */
package tech.torravel.running.ui.widgets.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.AttrGroups
import app.ui.binding.ViewPropertyBinding
import app.units2.Units
import map.gps.runningforweightloss.runningtracker.R

class PropertyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : app.stats.widget.StatView(context, attrs, defStyleAttr) {

    enum class Alignment { LEFT, CENTER, RIGHT }

    private val binding: ViewPropertyBinding
    private val showUnit: Boolean

    init {
        // The binding's static inflate factory is looked up by name
        binding = ViewPropertyBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            .invoke(null, LayoutInflater.from(context), this) as ViewPropertyBinding
        val attributes = context.theme.obtainStyledAttributes(attrs, AttrGroups.PropertyView, defStyleAttr, 0)
        // Attribute index 2 chooses the value's text appearance and falls back to the Title2
        // style.
        val valueAppearance = attributes.getResourceId(2, R.style.TextAppearance_Run_Title2)
        binding.valueText.setTextAppearance(valueAppearance)

        // Index 0 is an ordinal into Alignment, so 0, 1 and 2 mean left, center and right; the
        // default is left.
        val propertyAlign = attributes.getInt(0, 0)
        setUpAlign(propertyAlign)

        setUpTitle(binding.titleText)

        showUnit = attributes.getBoolean(3, true)

        // Falls back to the title's current color, so the layout's color stays when the attribute
        // is absent.
        val titleColor = attributes.getColor(1, binding.titleText.currentTextColor)
        binding.titleText.setTextColor(titleColor)
        // Recycling has to come after every read from the typed array.
        attributes.recycle()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val valueColor = when (selected) {
            true -> R.color.black_almost
            else -> R.color.primary_text
        }
        binding.valueText.setTextColor(binding.valueText.context.getColor(valueColor))

        val titleColor = when (selected) {
            true -> R.color.black_almost
            else -> R.color.secondary_text
        }
        binding.titleText.setTextColor(binding.titleText.context.getColor(titleColor))
    }

    private fun setUpAlign(alignment: Int) {
        // The bias places each text within its constraints: 0 keeps it at the start, 0.5 centers
        // it and 1 keeps it at the end.
        val alignFactor = when (Alignment.values()[alignment]) {
            Alignment.LEFT -> 0.0f
            Alignment.CENTER -> 0.5f
            Alignment.RIGHT -> 1.0f
        }

        val valueParams = binding.valueText.layoutParams as ConstraintLayout.LayoutParams
        valueParams.horizontalBias = alignFactor
        // Assigning the params back makes the view apply the changed bias.
        binding.valueText.layoutParams = valueParams

        val titleParams = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
        titleParams.horizontalBias = alignFactor
        binding.titleText.layoutParams = titleParams
    }

    @SuppressLint("SetTextI18n")
    fun setValue(value: Number, units: Units) {
        val doubleValue = value.toDouble()
        // Both the number format and the unit label come from the inherited type, which is given
        // the value as a double.
        var text = type.format(doubleValue, units)

        if (showUnit) {
            text += " ${type.getUnitLabel(context, doubleValue, units)}"
        }

        binding.valueText.text = text
    }

    /** DailyGoalViewHolder's name for [setValue]. */
    fun updateText(value: Number, units: Units) = setValue(value, units)

    fun setTitle(@StringRes titleRes: Int) = binding.titleText.setText(titleRes)

    /** A duration in milliseconds, as the time type formats it. */
    fun setDuration(durationMillis: Long, units: Units) = setValue(durationMillis, units)
}
