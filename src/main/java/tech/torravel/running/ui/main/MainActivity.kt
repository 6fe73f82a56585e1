/*
 * Hosts the app's main navigation screen and wires intents, view-model state and background work
 * to it. Incoming intents either restart the paywall onboarding flow or handle notification
 * clicks. Observers on the view model enqueue purchase validation work, relaunch onboarding when
 * the app may not be used, and navigate to the first unlock step of a loaded onboarding flow. On
 * create it also fetches remote config for an update check. On start it launches the pedometer
 * service unless its job is still active.
 */
package tech.torravel.running.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import billing.purchase.model.PurchaseState
import app.schedule.NotificationScheduler
import tech.torravel.pedometer.startPedometerService
import app.user.UserProfile
import app.ui.base.launch
import app.ui.binding.ActivityMainBinding
import app.base.PermissionsBaseActivity
import app.filter.FieldSelector
import app.filter.LoadOnBoardingFlowCoroutine
import app.filter.LoadOnBoardingFlowWithDelayCoroutine
import app.filter.MainViewModel
import app.filter.TypeMatcher
import tech.torravel.running.ui.workers.ValidatePurchasesWorker
import tech.torravel.running.utils.RemoteConfigSettingsInit
import tech.torravel.running.utils.UpdateCheckListener
import app.appupdate.UpdateVersionChecker
import app.appupdate.AppUpdateManagerHolder
import app.onboarding2.UnlockStep
import java.time.LocalDate
import java.util.concurrent.TimeUnit

class MainActivity : PermissionsBaseActivity<ActivityMainBinding>() {

    val mainViewModel: MainViewModel by viewModel()

    private val notificationManager: NotificationScheduler by inject()

    private val billingManager: AppUpdateManagerHolder by inject()

    /**
     * Job returned by startPedometerService; onStart reuses it, and this class never cancels it.
     */
    private var job: Job? = null

    override fun getStartTabId(): Int = R.id.nav_host_fragment

    // The binding's static inflate method is looked up by reflection.
    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainBinding
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        when (intent.action) {
            "open_pay_wall" -> {
                mainViewModel.onBoardingDeferred?.cancel()
                mainViewModel.launch { LoadOnBoardingFlowCoroutine(mainViewModel)(this) }
            }
            else -> {
                // The matching strategy may prepare the intent first. The notification type is
                // then read again for every non-paywall action, so report notifications also work
                // without this action.
                if (intent.action == "scheduled_notification_click") {
                    intent.getStringExtra("notification_type")?.let { notificationKey ->
                        notificationManager.findStrategy(notificationKey)?.prepareIntent(intent)
                    }
                }
                val notificationKey = intent.getStringExtra("notification_type")
                when (notificationKey) {
                    "yesterday_workout_report",
                    "daily_yesterday_report" -> {
                        // Waits until the activity is started plus one second, then posts
                        // yesterday's date as an ISO yyyy-MM-dd string.
                        lifecycleScope.launchWhenStarted {
                            delay(1000)
                            mainViewModel.pendingMessage.setValue(LocalDate.now().minusDays(1).toString())
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 539 a cancelled result is reported as "cancel", and the activity finishes
        // whatever the result code is.
        if (requestCode == 539) {
            if (resultCode == RESULT_CANCELED) {
                billingManager.reportResult("cancel")
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainViewModel.userLiveData.observe(this) { profile: UserProfile? ->
            profile?.validationStatus?.let { validationStatus ->
                when (validationStatus) {
                    // Only NEW or PENDING states enqueue validation. KEEP leaves an already queued
                    // or running "validate_subscriptions" job in place, so repeated profile
                    // emissions do not stack work. The job runs only while connected, and linear
                    // backoff retries after 10, 20, then 30 seconds.
                    PurchaseState.NEW,
                    PurchaseState.PENDING -> {
                        val workManager = mainViewModel.enqueueValidatePurchasesInteractor.workManager
                        val constraints = Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                        val request = OneTimeWorkRequestBuilder<ValidatePurchasesWorker>()
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                            .build()
                        workManager.enqueueUniqueWork("validate_subscriptions", ExistingWorkPolicy.KEEP, request)
                    }
                    else -> {
                    }
                }
            }
        }

        mainViewModel.canUseApp.observe(this) { canAppBeUsed ->
            if (!canAppBeUsed) {
                // A null deferred counts as not running, so onboarding is launched.
                val isOnboardingRunning = mainViewModel.onBoardingDeferred?.isActive == true
                if (!isOnboardingRunning) {
                    mainViewModel.launch { LoadOnBoardingFlowWithDelayCoroutine(mainViewModel)(this) }
                }
            }
        }

        // Nothing happens when the result or its data is null or no element maps to an UnlockStep.
        // Otherwise the first element that does is used to navigate to its action id.
        mainViewModel.onBoardingFlowLiveData.observe(this) { result ->
            result
                ?.data
                ?.asSequence()
                ?.mapNotNull(transform = FieldSelector.INSTANCE)
                ?.filterIsInstance<UnlockStep>()
                ?.firstOrNull()
                ?.let { data: UnlockStep ->
                    Navigation
                        .findNavController(this, R.id.nav_host_fragment)
                        .navigate(data.inAppActionId)
                }
        }

        checkVersionOptional(billingManager)
    }

    override fun onStart() {
        super.onStart()
        // Starts the service when no job exists or the previous one has completed or been
        // cancelled.
        if (job?.isActive != true) {
            job = startPedometerService(this, null)
        }
    }

    /**
     * Applies the remote config settings, fetches and activates the remote config
     * and hands the result to the given [UpdateVersionChecker].
     */
    private fun checkVersionOptional(updateRepository: AppUpdateManagerHolder) {
        Firebase.remoteConfig.apply {
            val settings = remoteConfigSettings(RemoteConfigSettingsInit)
            // The settings task is not awaited before fetchAndActivate is called. The completion
            // listener receives the fetch task, the holder and this activity.
            setConfigSettingsAsync(settings)
            fetchAndActivate()
                .addOnCompleteListener(UpdateCheckListener(this, updateRepository, this@MainActivity))
        }
    }

    companion object
}
