package tech.torravel.common.ui

import android.content.Context
import androidx.annotation.StringRes
import app.browser.ToastUtils

/** Shows the error toast with [textResId], as [ToastUtils.showError]. */
fun Context.showToastError(@StringRes textResId: Int) = ToastUtils.showError(this, textResId)
