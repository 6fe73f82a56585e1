package tech.torravel.fitapps_base.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import app.prefs.setSpan as setSpanOf
import app.prefs.setTextColor as setTextColorOf
import tech.torravel.common.extensions.getColorCompat as getColorOf

// Stand-in for the view helpers of the fitapps_base library (not served here), as the paywalls
// call them.

/** Animates the layout changes made to this group's children in the current frame. */
fun ViewGroup.beginDelayedTransition() = TransitionManager.beginDelayedTransition(this)

/** The colour [colorRes] as an ARGB value. */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = getColorOf(colorRes)

/** The dimension [dimenRes] in pixels. */
fun Context.getDimensionPx(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

/** Spans the first occurrence of [text] with [span], as app.prefs.setSpan. */
fun SpannableStringBuilder.setSpan(text: String, span: Any) = setSpanOf(text, span)

/** Colours the first occurrence of [text] with the colour [color], as app.prefs.setTextColor. */
fun SpannableStringBuilder.setTextColor(context: Context, text: String, @ColorRes color: Int) =
    setTextColorOf(context, text, color)
