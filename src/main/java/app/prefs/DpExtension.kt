package app.prefs

/** This many dp in pixels, as [toPx]. */
val Int.dp: Int
    get() = toPx()
