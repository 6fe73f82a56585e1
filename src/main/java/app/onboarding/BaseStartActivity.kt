/*
 * Base class for the start screen that offers "get started" and login and routes an incoming deep
 * link once the onboarding flow is known. onCreate first stores any valid URL from the launch
 * intent in the injected DeepLinkHandler, then calls the subclass hooks initViews and bindViews,
 * then wires the buttons, the clickable terms text and the LiveData observers. When onBoardingFlow
 * emits, a pending deep link string goes to the handler's uriListener, an already parsed
 * DeepLinkData goes to onDeepLink, and otherwise the activity registers itself as listener and
 * waits. onDeepLink either opens onboarding or loads a user by token, and the userLiveData
 * observer then opens MainActivity or onboarding.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.webkit.URLUtil
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.analytics.AnalyticsManager
import app.deeplink.DeepLinkHandler
import app.auth2.trackUserSignIn
import app.core.util.resolveColor
import app.prefs.setClickSpan
import app.prefs.updateMargins
import app.ui.base.launch
import app.ui.binding.ActivityStartBinding
import app.base.PermissionsBaseActivity
import java.net.URI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.running.ui.auth.AuthActivity
import tech.torravel.running.ui.main.MainActivity
import tech.torravel.running.ui.onboarding.OnBoardingActivity

abstract class BaseStartActivity :
    PermissionsBaseActivity<ActivityStartBinding>(),
    DeepLinkHandler.DeepLinkListener {
    val viewModel: StartViewModel by viewModel()
    val analytics: AnalyticsManager by inject()
    val deepLinkHandler: DeepLinkHandler by inject()

    abstract fun initViews()

    abstract fun bindViews()

    abstract fun onGetStartedClick()

    /**
     * Keeps a deep link only when the intent data forms a valid URL; otherwise the previously
     * stored deeplinkString stays as it was. A null Uri becomes the text "null" before the check.
     */
    fun handleDeepLink(intent: Intent?) {
        if (intent == null) return
        val data = (intent.data as Uri?).toString()
        if (URLUtil.isValidUrl(data)) {
            deepLinkHandler.deeplinkString = data
        }
    }

    override fun getStartTabId(): Int? = null

    override fun createBinding(): ActivityStartBinding =
        ActivityStartBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the observers are attached, so the onBoardingFlow observer can already see
        // the stored link string.
        handleDeepLink(intent)
        initViews()
        bindViews()
        binding.btnGetStarted.setOnClickListener {
            // Ignores taps while a start is already in progress, so the license event and the flow
            // coroutine are not launched twice.
            if (viewModel.isStartInProgress.value != true) {
                analytics.acceptLicense()
                onGetStartedClick()
                viewModel.launch(loading = true) { OnBoardingFlowCoroutine(viewModel)() }
            }
        }
        binding.btnLogin.setOnClickListener {
            analytics.trackEvent("ob_start__login__click")
            startActivity(Intent(this, AuthActivity::class.java))
        }
        val termsOfUse = getString(R.string.common_terms_of_use)
        val privacyPolicy = getString(R.string.common_privacy_policy)
        val subscriptionTerms = getString(R.string.common_subscription_terms)
        val text = getString(
            R.string.start_accept_disclaimer,
            termsOfUse,
            privacyPolicy,
            subscriptionTerms,
        )
        binding.txtTerms.movementMethod = LinkMovementMethod()
        // Each of the three titles is found inside the formatted disclaimer and made clickable in
        // the primary text color; LinkMovementMethod above is what lets those spans receive taps.
        binding.txtTerms.text = SpannableString(text).apply {
            val color = resolveColor(this@BaseStartActivity, android.R.attr.textColorPrimary)
            setClickSpan(
                text = termsOfUse,
                color = color,
                action = TermsOfUseClickAction(
                    context = this@BaseStartActivity,
                    termsOfUse = termsOfUse,
                    privacyPolicy = privacyPolicy,
                    subscriptionTerms = subscriptionTerms,
                ),
            )
            setClickSpan(
                text = privacyPolicy,
                color = color,
                action = PrivacyPolicyClickAction(
                    context = this@BaseStartActivity,
                    termsOfUse = termsOfUse,
                    privacyPolicy = privacyPolicy,
                    subscriptionTerms = subscriptionTerms,
                ),
            )
            setClickSpan(
                text = subscriptionTerms,
                color = color,
                action = SubscriptionTermsClickAction(
                    context = this@BaseStartActivity,
                    termsOfUse = termsOfUse,
                    privacyPolicy = privacyPolicy,
                    subscriptionTerms = subscriptionTerms,
                ),
            )
        }
        // The emitted value is read as "loading": the button is hidden but keeps its space while
        // the progress bar is shown.
        viewModel.isNextEnabled.observe(this) { isLoading ->
            binding.rootLayout.fadeIn()
            binding.btnGetStarted.isInvisible = isLoading
            binding.progressBar.isVisible = isLoading
        }
        viewModel.onBoardingFlow.observe(this) {
            it ?: return@observe
            analytics.acceptLicense()
            // GlobalScope is not tied to this activity, so the tracking task keeps running if the
            // screen finishes.
            GlobalScope.launch {
                TrackBackendStartResponseTask(this@BaseStartActivity, it.flowName).run()
            }
            // a pending deep link string goes to the handler first, an already parsed one is handled right away
            val lastDeeplink = deepLinkHandler.lastData
            val token = deepLinkHandler.deeplinkString
            if (!token.isNullOrEmpty()) {
                viewModel.isLoadingMutable.value = true
                deepLinkHandler.listener = this
                // URI.create throws IllegalArgumentException on a malformed string; that case
                // clears the listener and the loading state and falls back to onboarding.
                val uri = try {
                    URI.create(deepLinkHandler.deeplinkString)
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (uri != null) {
                    deepLinkHandler.uriListener?.onUri(uri)
                } else {
                    deepLinkHandler.listener = null
                    viewModel.isLoadingMutable.value = false
                    openOnBoarding()
                }
            } else if (lastDeeplink != null) {
                onDeepLink(lastDeeplink)
            } else {
                // No link is known yet, so loading is shown and the handler is expected to call
                // onDeepLink later.
                viewModel.isLoadingMutable.value = true
                deepLinkHandler.listener = this
            }
        }
        viewModel.userLiveData.observe(this) { userProfile ->
            when (userProfile) {
                // A null profile falls back to onboarding; a loaded one is tracked as a deep-link
                // sign-in and replaces the whole task with the main screen through finishAffinity.
                null -> openOnBoarding()
                else -> {
                    analytics.trackUserSignIn(userProfile, type = "deep_link")
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    override fun onInsetsChanged(left: Int, top: Int, right: Int, bottom: Int) {
        // Only the bottom inset is used, pushing the login button above the system bar.
        binding.btnLogin.updateMargins(bottom = bottom)
    }

    override fun onDeepLink(deepLinkData: DeepLinkHandler.DeepLinkData) {
        // Unregisters first so the same handler cannot deliver a second link to this screen.
        deepLinkHandler.listener = null
        val token = deepLinkData.token
        if (token == null) {
            openOnBoarding()
        } else {
            // Failures in the user load go to ErrorHandler instead of the default handling.
            viewModel.launch(onCatch = { ErrorHandler(viewModel).invoke(it) }, loading = true) {
                UserLoadCoroutine(viewModel, token)()
            }
        }
        viewModel.isLoadingMutable.value = false
    }

    fun openOnBoarding() {
        // Does nothing until a flow has been received, since OnBoardingActivity needs it as the
        // "flow" extra.
        val flow = viewModel.onBoardingFlow.value ?: return
        startActivity(Intent(this, OnBoardingActivity::class.java).putExtra("flow", flow))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
