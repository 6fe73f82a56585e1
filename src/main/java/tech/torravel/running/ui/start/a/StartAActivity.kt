package tech.torravel.running.ui.start.a

import app.onboarding.BaseStartActivity

/** The launcher: the start screen of variant A, everything else comes from [BaseStartActivity]. */
class StartAActivity : BaseStartActivity() {

    override fun initViews() = Unit

    override fun bindViews() = Unit

    override fun onGetStartedClick() {
        analytics.trackEvent("ob_start__get_started__click")
    }
}
