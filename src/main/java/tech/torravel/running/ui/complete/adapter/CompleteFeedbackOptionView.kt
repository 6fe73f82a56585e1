/*
 * Shows one feedback choice as a centred vertical block with an emoji and a title. Both texts are
 * read from XML attributes at construction, and the properties read and write the bound text views
 * directly.
 */
package tech.torravel.running.ui.complete.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import app.startup.AttrGroups
import app.ui.binding.CompleteFeedbackOptionBinding as ViewCompleteFeedbackOptionBinding
import app.core.util.dimenPx

import map.gps.runningforweightloss.runningtracker.R



class CompleteFeedbackOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // The binding is created through its static "b" factory, looked up by reflection
    private val binding = ViewCompleteFeedbackOptionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this) as ViewCompleteFeedbackOptionBinding

    /**
     * There is no backing field, so the value is whatever the text view currently shows.
     */
    var title: CharSequence?
        get() = binding.txtTitle.text
        set(value) {
            binding.txtTitle.text = value
        }

    var emoji: CharSequence?
        get() = binding.txtEmoji.text
        set(value) {
            binding.txtEmoji.text = value
        }

    /**
     * Runs after the binding initializer above, so the setters used here find the views already
     * inflated.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setHorizontalGravity(Gravity.CENTER)
        val padding = dimenPx(context, R.dimen.space_16)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.selector_feedback_option)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            AttrGroups.attrsFeedbackOption,
            defStyleAttr,
            0
        )

        // Attribute index 1 holds the title, index 0 the emoji
        title = typedArray.getString(1)
        // An unset attribute gives null here, which leaves the text view empty.
        emoji = typedArray.getString(0)

        // Must come after both reads, since the array cannot be used once recycled.
        typedArray.recycle()
    }
}
