/*
 * Helpers that run against the current activity or context. Errors are observed with the activity
 * as lifecycle owner, so delivery stops once the activity is destroyed. The vibration uses the API
 * that matches the running Android version.
 */
package app.core.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import app.prefs.ErrorObserver
import app.ui.base.BaseViewModel

/**
 * Shows the view model's errors (toast with the common or no-network message) while this activity
 * is alive; the activity counterpart of app.prefs.handleErrors for fragments.
 */
fun AppCompatActivity.handleErrors(viewModel: BaseViewModel) {
    viewModel.errors.observe(this, ErrorObserver<Any>(false, null, this))
}

/** A short tap of the vibrator (50 ms), as the onboarding gives on moving between screens. */
@Suppress("DEPRECATION")
fun Context.vibrate() {
    // Returns quietly when the system gives no Vibrator.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(50L)
    }
}
