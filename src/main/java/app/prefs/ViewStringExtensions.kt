package app.prefs

import android.view.View
import androidx.annotation.StringRes

/** String resource read through the view's context. */
fun View.getString2(@StringRes res: Int): String = context.getString(res)
