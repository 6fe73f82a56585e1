/*
 * Helpers for settings text: a colour lookup through ContextCompat, and spans placed on the first
 * occurrence of a word. setClickSpan builds a ClickableSpan and places it through this file's
 * setSpan, which forwards to app.prefs.setSpan imported under another name.
 */
package tech.torravel.common.extensions

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.prefs.setSpan as setSpanOf

/** The colour [colorRes] as an ARGB value. */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Spans the first occurrence of [text] with [span], as app.prefs.setSpan. */
fun SpannableString.setSpan(text: String, span: Any) = setSpanOf(text, span)

/**
 * Makes the first occurrence of [text] clickable, drawn in [color] (an ARGB value, or the link
 * colour when null) without underline; [onClick] gets the clicked view.
 */
fun SpannableString.setClickSpan(text: String, color: Int?, onClick: (View) -> Unit) {
    // The imported function shares this file's setSpan name, so this call goes through the file's
    // forwarding setSpan rather than calling itself.
    setSpan(text, object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)

        // super runs first so that the span's own colour and underline settings replace its
        // defaults; in the other order, both would be lost.
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            color?.let { paint.color = it }
            paint.isUnderlineText = false
        }
    })
}
