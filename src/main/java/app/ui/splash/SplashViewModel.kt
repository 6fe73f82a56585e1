/*
 * Tells the launcher whether to skip to the main screen by asking the interactor whether a stored
 * value exists.
 */
package app.ui.splash

import androidx.lifecycle.ViewModel
import app.domain.interactor.user.IsUserAuthorizedInteractor

/** The launcher's check before the start screen shows: a signed-in user goes straight to the main screen. */
class SplashViewModel(private val isUserAuthorizedInteractor: IsUserAuthorizedInteractor) : ViewModel() {

    fun isUserAuthorized(): Boolean = isUserAuthorizedInteractor.hasStoredValue()
}
