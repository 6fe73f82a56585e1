/*
 * Reads theme attributes of a context with references resolved. The readers return null where the
 * theme lacks the attribute, so callers supply their own fallback.
 */
package app.core.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Colour of a theme attribute, or null when the theme does not define it.
 */
fun resolveColor(context: Context, @AttrRes attr: Int): Int? {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return null
    // A reference resolves through the colour resource; a literal colour such as a direct ARGB
    // value is taken from data.
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

/**
 * Resource id (style, drawable, theme) a theme attribute points to, or null when it is not set.
 */
fun resolveResourceId(context: Context, @AttrRes attr: Int): Int? {
    val value = TypedValue()
    // An attribute that resolves to an inline value has resourceId 0, so it also gives null.
    if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
    return value.resourceId
}

/**
 * Dimension of a theme attribute in pixels, or null when the theme does not define it.
 */
fun resolveDimension(context: Context, @AttrRes attr: Int): Float? {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return null
    return value.getDimension(context.resources.displayMetrics)
}

/**
 * Rounds to whole pixels, and a nonzero size gives at least 1.
 */
fun dimenPx(context: Context, @DimenRes res: Int): Int = context.resources.getDimensionPixelSize(res)
