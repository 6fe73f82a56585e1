/*
 * Extension helpers for views, fragments, spannable text and RecyclerView. The spannable helpers
 * find the first occurrence of a string and attach a span over it, and the colour and click
 * helpers build on them. The view helpers turn dimension resources into pixels for padding,
 * margins and spacing. The fragment helpers route view-model errors, toasts and keyboard calls
 * through the host.
 */
@file:JvmName("ViewExtensionsKt")

package app.prefs

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewModel
import app.ui.decor.SpacingDecoration

/**
 * Tests only the strike-through bit of paintFlags, so other paint flags do not affect the result.
 */
inline fun TextView.isStrikeThrough() = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0

fun Fragment.handleErrors(viewModel: BaseViewModel, onError: ((Throwable) -> Unit)? = null) {
    // Observation is bound to viewLifecycleOwner, so this must be called once the fragment's view
    // exists, and it stops when that view is destroyed.
    viewModel.errors.observe(viewLifecycleOwner, ErrorObserver<Any>(false, onError, requireContext()))
}

inline fun View.obtainAttrs(
    attrs: AttributeSet?,
    attr: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int = 0,
    action: TypedArray.() -> Unit,
) {
    with(context.theme.obtainStyledAttributes(attrs, attr, defStyleAttr, defStyleRes)) {
        action.invoke(this)
        // The TypedArray is recycled right after action runs, so action must not keep a reference
        // to it.
        recycle()
    }
}

fun SpannableString.setClickSpan(
    clickText: String,
    @ColorRes color: Int? = null,
    underlined: Boolean = false,
    onClick: () -> Unit,
) {
    setSpan(clickText, LinkSpan(onClick, color, underlined))
}

fun RecyclerView.setSpaces(@DimenRes spacingRes: Int, action: ((Int) -> Unit)? = null) {
    // Drop spacing decorations added earlier before adding the new one
    var index = 0
    while (index < itemDecorationCount) {
        val decoration = getItemDecorationAt(index++)
        if (decoration is SpacingDecoration) {
            removeItemDecoration(decoration)
        }
    }

    context.resources
        .getDimensionPixelSize(spacingRes)
        .let { pixelSize ->
            addItemDecoration(
                SpacingDecoration(
                    pixelSize,
                    null,
                )
            )
        }
}

/**
 * requireActivity throws when the fragment is not attached.
 */
fun Fragment.toast(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(requireActivity(), textRes, duration).show()

fun View.setVerticalPaddingRes(@DimenRes verticalPadding: Int) {
    // Top and bottom both get the resource's pixel size, while left and right padding are kept.
    context.resources.getDimensionPixelSize(verticalPadding).let { verticalPaddingPx ->
        setPadding(paddingLeft, verticalPaddingPx, paddingRight, verticalPaddingPx)
    }
}

fun Int.toPx() = dpToPx(this).toInt()

fun View.getString(@StringRes textRes: Int) = context.getString(textRes)

fun Fragment.hideKeyboard() {
    activity?.hideSoftKeyboard()
}

fun View.setEnabledRecursive(isEnabled: Boolean) {
    // Recurses depth-first through every descendant, so the whole subtree ends up with the same
    // enabled state.
    this.isEnabled = isEnabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i)?.setEnabledRecursive(isEnabled)
        }
    }
}

fun SpannableString.setSpan(text: String, span: Any) {
    // Only the first occurrence is spanned: for "a b a" and text "a", the span covers 0 to 1. The
    // text must occur in the string.
    val start = indexOf(text)
    setSpan(
        span,
        start,
        start + text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.setSpan(text: String, span: Any) {
    val start = indexOf(text)
    setSpan(
        span,
        start,
        start + text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.setTextColor(context: Context, text: String, @ColorRes color: Int) =
    setSpan(text, ForegroundColorSpan(ContextCompat.getColor(context, color)))

fun SpannableStringBuilder.setTextColor(context: Context, text: String, @ColorRes color: Int) =
    setSpan(text, ForegroundColorSpan(ContextCompat.getColor(context, color)))

fun Fragment.showKeyboard(inputView: View) {
    activity?.showSoftKeyboard(inputView)
}

fun View.updateMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
) {
    // The cast throws if layoutParams are not MarginLayoutParams. A null argument keeps the
    // current margin for that side.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning layoutParams makes the view lay out again, so the new margins take effect.
    layoutParams = params
}
