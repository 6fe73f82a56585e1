/*
 * Extends StatView with a horizontal ProgressBar built in code and constrained under the inflated
 * title. The view shows two things: the formatted value with its unit and the bar. Callers set the
 * maximum first and then the value, which feeds both the text and the bar.
 */
package tech.torravel.running.ui.widgets.property

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewPropertyBinding
import app.units2.Units

/**
 * A property value with its title over a bar that fills as the value approaches its maximum
 * (the day's goal).
 */
class ProgressPropertyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : app.stats.widget.StatView(context, attrs, defStyleAttr) {

    private val binding = ViewPropertyBinding.inflate(LayoutInflater.from(context), this)

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        id = generateViewId()
    }

    init {
        // Width 0 with start and end tied to the parent stretches the bar across it. The binding
        // is already inflated here because property initializers run before init, and its title id
        // anchors the bar's top.
        addView(progressBar, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = binding.titleText.id
        })
        setUpTitle(binding.titleText)
    }

    fun setMax(max: Int) {
        // ProgressBar clamps progress to its max, so call this before setValue: a value of 150 set
        // under the default max of 100 stays 100 after the max is raised.
        progressBar.max = max
    }

    /** Shows the value with its unit; the bar is full once the value reaches the maximum. */
    fun setValue(value: Number, units: Units) {
        binding.valueText.text = type.formatWithUnit(context, value, units)
        // toInt truncates, so 4.9 shows as 4 on the bar while the text keeps the formatted value.
        progressBar.progress = value.toInt()
    }
}
