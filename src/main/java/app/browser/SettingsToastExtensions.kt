package app.browser

import android.content.Context
import androidx.annotation.StringRes

/** Shows the error toast with [textResId], as [ToastUtils.showError]. */
fun Context.showError(@StringRes textResId: Int) = ToastUtils.showError(this, textResId)

/** Shows the success toast with [textResId], as [ToastUtils.showSuccess]. */
fun Context.showSuccess(@StringRes textResId: Int) = ToastUtils.showSuccess(this, textResId)
