package app.ui.dialog

import app.prefs.toPx

/**
 * Dialog dimensions are given in dp; this is the same value in pixels.
 */
internal val Int.toPx: Int
  get() = toPx()
