/*
 * Shows the terms, privacy and subscription-terms links with a styled text size and an optional
 * font family. The constructor reads the size and font from attributes. onFinishInflate applies
 * them to every direct TextView child of the inflated layout and wires up the clicks. Each click
 * opens the matching legal page in a browser before invoking its optional callback.
 */
package tech.torravel.running.ui.widgets.terms

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import app.startup.AttrGroups
import app.browser.openUrl
import app.ui.binding.TermsBinding
import map.gps.runningforweightloss.runningtracker.R

class TermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called after the terms page is opened; when null, nothing else happens.
     */
    var onTermsClickListener: (() -> Unit)? = null
    var onPolicyClickListener: (() -> Unit)? = null
    var onSubscriptionTermsClickListener: (() -> Unit)? = null

    private val binding: TermsBinding
    private val textSize: Float
    private val fontFamily: String?

    init {
        val inflater = LayoutInflater.from(context)
        // The binding's static inflate factory is looked up by name
        binding = TermsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            .invoke(null, inflater, this) as TermsBinding

        val attributes = context.theme.obtainStyledAttributes(attrs, AttrGroups.TermsView, defStyleAttr, 0)
        // getDimension returns pixels, which is why the size is later applied with
        // COMPLEX_UNIT_PX.
        textSize = attributes.getDimension(
            1,
            context.resources.getDimension(R.dimen.text_12)
        )

        fontFamily = attributes.getString(0)
        attributes.recycle()
    }

    /**
     * onFinishInflate runs after the view is inflated from XML, so the styling and click listeners
     * are set up only in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (binding.root as ViewGroup).forEach {
            (it as? TextView)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TermsView.textSize)
                if (fontFamily != null) {
                    // Passing the current style keeps bold or italic text while the family
                    // changes.
                    typeface = Typeface.create(
                        fontFamily, typeface.style
                    )
                }
            }
        }

        binding.txtTerms.setOnClickListener {
            context.openUrl("http://app-legal.example/android/terms-of-use-app.html")
            onTermsClickListener?.invoke()
        }
        binding.txtPolicy.setOnClickListener {
            context.openUrl("http://app-legal.example/android/privacy-policy-app.html")
            onPolicyClickListener?.invoke()
        }
        binding.txtSubsTerms.setOnClickListener {
            context.openUrl("http://app-legal.example/android/subscription-terms-app.html")
            onSubscriptionTermsClickListener?.invoke()
        }
    }
}
