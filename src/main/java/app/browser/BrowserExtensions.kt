package app.browser

import android.content.Context

/** Kotlin callers' form of [BrowserUtilsKt.openUrl]. */
fun Context.openUrl(url: String) = BrowserUtilsKt.openUrl(this, url)
