/*
 * Runs an onboarding sequence of screens described by a serialized flow passed in the launching
 * intent. The screens live in a navigation graph whose start destination is the flow's first
 * screen. Navigation and the screen index in OnboardingViewModel drive each other: each
 * destination change writes the index, and each index change either navigates forward, updates the
 * progress bar, or starts sign-up once the index passes the last screen. When SignUpViewModel
 * publishes a non-null user, the activity sends analytics and replaces the task with MainActivity.
 * Fragment callbacks registered between resume and pause toggle the toolbar's up arrow.
 */
package tech.torravel.running.ui.onboarding

import androidx.transition.Fade

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsManager
import app.ui.binding.ActivityOnboardingBinding
import app.tracker.data.TestaniaFlow
import app.user.UserProfile
import app.base.PermissionsBaseActivity
import app.onboarding.ui.ScreenTracker as OnBoardingScreenTracker
import app.onboarding.ui.OnboardingViewModel
import app.onboarding.ui.SignUpViewModel
import app.ui.base.Marker
import app.auth2.abTestParams
import app.auth2.trackFlowEvent
import app.onboarding.ui.isBackEnabled
import app.onboarding.ui.isRequired
import app.onboarding.ui.isSkippable
import app.ui.extensions.animateChanges
import app.core.util.handleErrors
import app.core.util.isBackPressUnhandled
import app.auth2.navigateSafe
import app.core.util.vibrate
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import tech.torravel.running.ui.main.MainActivity

class OnBoardingActivity : PermissionsBaseActivity<ActivityOnboardingBinding>(), OnDestinationChangedListener,
    OnBoardingScreenTracker {

    // The binding's static inflate method is looked up by its name
    override fun createBinding(): ActivityOnboardingBinding =
        ActivityOnboardingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOnboardingBinding

    /**
     * Screens are tracked under the flow's name, and the nav host container id doubles as the
     * start tab id.
     */
    override fun getScreenId() = flow.flowName
    override fun getStartTabId(): Int? = navHostId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleErrors(viewModel)

        // This must run before navController is first read, because that lazy property reads the
        // lateinit navHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.onboarding_graph).apply {
                // The start destination is the first screen's viewId when the flow has data;
                // otherwise it is fitness_level. For example, an empty list gives a null
                // firstOrNull, so fitness_level is used.
                val firstScreen = flow.data?.firstOrNull()?.screen
                setStartDestination(
                    if (flow.data != null && firstScreen != null)
                        firstScreen.viewId
                    else
                        R.id.fitness_level
                )
            },
            null
        )
        // Adding the listener after setGraph lets it receive the start destination at once, which
        // seeds the screen index.
        navController.addOnDestinationChangedListener(this)

        binding.toolbar.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The loading overlay is only wired up for flows without an interactive screen.
        if (!flow.hasInteractiveScreen()) {
            viewModel.loading.observe(this@OnBoardingActivity) { isLoading ->
                binding.rootView.animateChanges()
                binding.layoutProgressBar.isVisible = isLoading == true
            }
        }

        // The index walks past the end to trigger sign-up: with 4 screens, index 4 > 3 calls
        // signUp. Otherwise the code navigates only when the index is ahead of the current
        // destination's position. An index that onDestinationChanged just set equals that
        // position, so it does not navigate again. A destination outside the flow yields -1, so
        // any index moves forward.
        navigationViewModel.currentScreenIndex.observe(this@OnBoardingActivity) {
            val requiredSize = navigationViewModel.flow.data?.size
            if (requiredSize != null && it > requiredSize - 1) {
                viewModel.signUp()
            } else {
                val currentDestinationId = navController.currentDestination?.id
                val currentIndex = flow.data?.indexOfFirst { screenData ->
                    screenData.screen.viewId == currentDestinationId
                }
                navigationViewModel.getCurrentScreen()?.also { currentScreen ->
                    if (currentIndex == null || it > currentIndex) {
                        if (!currentScreen.screen.isSkippable) {
                            vibrate()  // Vibrate
                        }
                        navController.navigateSafe(currentScreen.screen.actionId)
                    }
                    // Progress counts only required screens. With screens [A required, B optional,
                    // C required], reaching C gives idx 1, so progress is 2. Optional screens give
                    // -1 and leave the bar unchanged.
                    flow.data
                        ?.filter { it.screen.isRequired }
                        ?.indexOf(currentScreen)
                        ?.let { idx ->
                            if (idx >= 0)
                                binding.progressBar.setProgress(idx + 1, true)
                        }
                }
            }
        }
        // The maximum is the number of required screens. A null or empty list falls through to
        // size or 0, which is 0 in both cases.
        binding.progressBar.max =
            if (!flow.data.isNullOrEmpty()) {
                flow.data!!.count {
                    it.screen.isRequired
                }
            } else {
                flow.data?.size ?: 0
            }

        // The observer removes itself on the first non-null profile, so MainActivity starts only
        // once. finishAffinity then drops the onboarding activities beneath it.
        val userStateObserver = object : Observer<UserProfile?> {
            override fun onChanged(data: UserProfile?) {
                if (data != null) {
                    viewModel.userLive.removeObserver(this)
                    analytics.setUserId(data.userId.toString())
                    startActivity(Intent(this@OnBoardingActivity, MainActivity::class.java))
                    finishAffinity()
                }
            }
        }
        viewModel.userLive.observe(this@OnBoardingActivity, userStateObserver)

        // params goes out as the sign-up event. The copy sent as user properties also gets BMI,
        // and weight_delta only when both weights are known: weight 80 and target 70 give 10.
        viewModel.userEvent.observe(this) { user ->
            val params = mapOf(
                "userID" to user.userId,
                "isPaid" to user.isEligibleForPlan(),
                "fitness_level" to user.fitnessLevel?.key,
            )
            val userProperties = params.toMutableMap()
            userProperties["BMI"] = user.bmi()
            if (
                user.weight != null
                && user.targetWeight != null
            ) {
                (user.weight - user.targetWeight).also {
                    userProperties["weight_delta"] = it
                }
            }
            analytics.sendUserProperties(userProperties)
            analytics.trackFlowEvent(this@OnBoardingActivity,
                "user_sign_up",
                params
            )
        }
    }

    override fun onInsetsChanged(
        insetLeft: Int,
        insetTop: Int,
        insetRight: Int,
        insetBottom: Int
    ) {
        // Only the top inset is applied, keeping the app bar below the status bar.
        binding.appBar.updatePadding(top = insetTop)
    }

    override fun buildEventParams(params: Map<String, Any?>): Map<String, Any?> {
        return abTestParams(params)
    }

    override fun onResume() {
        super.onResume()
        // Passing true makes the callbacks also fire for nested fragments, such as those inside
        // the nav host. They are removed again in onPause.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentCallbacks, true
        )
    }

    override fun onPause() {
        super.onPause()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(
            fragmentCallbacks
        )
    }

    /**
     * Back presses go to fragments first. They are then ignored while the loading overlay is
     * visible, and then offered to handleBackNavigation. On index 0, getOrNull(-1) returns null,
     * so no vibration happens.
     */
    override fun onBackPressed() {
        if (isBackPressUnhandled(supportFragmentManager)) {
            if (!binding.layoutProgressBar.isVisible && !handleBackNavigation(navHostId)) {
                val currentScreenIndex = navigationViewModel.currentScreenIndex.value
                if (currentScreenIndex != null) {
                    val previousScreen =
                        flow.data?.getOrNull(currentScreenIndex - 1)
                    if (previousScreen != null && !previousScreen.screen.isSkippable) {
                        vibrate()  // Vibrate
                    }
                }
                super.onBackPressed()
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations outside the flow leave the toolbar views and the index untouched.
        val screenData = flow.data?.firstOrNull {
            it.screen.viewId == destination.id
        }

        if (screenData != null) {
            binding.appBarContainer.animateChanges(transition = Fade())

            binding.progressBar.isVisible = screenData.screen.isRequired
            binding.imgPattern.isVisible = screenData.screen.isRequired
            binding.appBar.isGone = !screenData.screen.isBackEnabled

            // screenData came from flow.data, so the list is non-null here. indexOf relies on
            // equality of the screen entries.
            val index = flow.data!!.indexOf(screenData)
            navigationViewModel.setCurrentScreenIndex(index)
        }
    }

    private val fragmentCallbacks: FragmentLifecycleCallbacks = object : FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            view: View,
            savedInstanceState: Bundle?,
        ) {
            // Fragments implementing Marker hide the up arrow; all others show it.
            supportActionBar?.setDisplayHomeAsUpEnabled(fragment !is Marker)
        }
    }

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Read lazily from the ARG_FLOW extra. The cast throws if the extra is missing or of another
     * type.
     */
    private val flow: TestaniaFlow by lazy {
        intent.getSerializableExtra(ARG_FLOW) as TestaniaFlow
    }

    /**
     * The saved state is seeded from the intent extras, or an empty bundle when there are none.
     */
    private val navigationViewModel: OnboardingViewModel by stateViewModel(
        bundle = { intent.extras ?: bundleOf() }
    )

    private val viewModel: SignUpViewModel by stateViewModel()

    private val analytics: AnalyticsManager by inject()

    private val navHostId = R.id.nav_host_fragment

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    companion object {
        const val ARG_FLOW = "flow"
    }
}
