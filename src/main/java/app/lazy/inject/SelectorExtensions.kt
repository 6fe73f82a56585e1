package app.lazy.inject

import android.content.Context
import androidx.annotation.DimenRes
import androidx.lifecycle.LiveData
import app.onboarding.ui.SignUpViewModel
import app.user.UserProfile

/** Dimension resource in whole pixels. */
internal fun Context.dimenPx(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

/** The stored user: every change of it resets the selector screens' selection. */
internal val SignUpViewModel.userChanges: LiveData<UserProfile>
    get() = userLive
