/*
 * Start screen of variant A. On creation it sends a signed-in user on to MainActivity and
 * finishes. Otherwise it leaves the screen to BaseStartActivity, sets up no views of its own, and
 * only logs an analytics event when get started is tapped.
 */
package tech.torravel.running.ui.start.a

import android.content.Intent
import android.os.Bundle
import app.onboarding.BaseStartActivity
import app.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.running.ui.main.MainActivity

/** The launcher: the start screen of variant A, everything else comes from [BaseStartActivity]. */
class StartAActivity : BaseStartActivity() {
    /**
     * Resolved through Koin on first access, which happens at the check in onCreate.
     */
    private val splashViewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A signed-in user goes straight to the main screen; the start screen closes before it shows.
        if (splashViewModel.isUserAuthorized()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun initViews() = Unit

    override fun bindViews() = Unit

    override fun onGetStartedClick() {
        analytics.trackEvent("ob_start__get_started__click")
    }
}
