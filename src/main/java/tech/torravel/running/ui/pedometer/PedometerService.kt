/*
 * Foreground service that keeps the step-counting daily goal controller and the workout controller
 * running and feeds them data. On creation it registers a time-change receiver, enters the
 * foreground with a placeholder notification, and starts collectors that copy flows into
 * controller fields. It then attaches the step sensor listener and merges paid and workout-active
 * state to pick the notification kind. onStartCommand sends notification button actions to the
 * workout controller and, on a date or time change, schedules a delayed user sync. onDestroy
 * undoes registration and cancels every scope.
 */
package tech.torravel.running.ui.pedometer

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import app.workout.controls.model.WorkoutControl
import app.domain.interactor.user.RepositoryHolder
import app.domain.interactor.user.WorkManagerWrapper
import app.timechange.TimeChangeReceiver
import app.pedometer.UpdateNotPaidNotification
import app.dailygoal.coroutine.DailyGoalController
import app.dailygoal.coroutine.ReceiveActionLambda
import app.pedometer.workout.WorkoutController
import app.pedometer.workout.WorkoutNotificationHelper.NotificationAction
import app.notification.kind.NotificationKind
import app.notification.kind.PedometerNotificationHelper
import app.steps.counter.StepCounterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import tech.torravel.running.ui.workers.SyncUserWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

class PedometerService : Service() {

    /**
     * Koin lazies resolve on first .value, so onCreate is where the controllers are first built.
     */
    private val pedometerControllerLazy = inject<DailyGoalController>()
    private val workoutControllerLazy = inject<WorkoutController>()
    private val userStoreLazy = inject<WorkManagerWrapper>()
    private val sensorHolderLazy = inject<StepCounterManager>()
    private val paidStateLazy = inject<PedometerNotificationHelper>()

    /**
     * Kept so onDestroy unregisters the same instance that was registered.
     */
    private var timeChangeReceiver: TimeChangeReceiver? = null

    /**
     * SupervisorJob lets one failing collector fail without cancelling the others launched here.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val binder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        registerTimeReceiver()
        // Must run before listenPaidState, which reads the workout controller whose scope is
        // created here.
        checkWorkoutController()
        val sensorHolder = sensorHolderLazy.value
        sensorHolder.stepSensor.setListener(sensorHolder.stepListener)
        listenPaidState()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        unregisterReceiver(timeChangeReceiver)
        sensorHolderLazy.value.stepSensor.clearListener()
        // These scopes are cancelled here, but only the workout scope is recreated in
        // checkWorkoutController.
        pedometerController().scope.cancel()
        workoutController().scope.cancel()
        serviceScope.cancel()
        super.onDestroy()
    }

    //Handle actions from notification
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let {
            val pedometerController = pedometerController()
            val workoutController = workoutController()
            // This custom action first re-runs the daily goal receive logic in the pedometer
            // scope, then falls through to the sync scheduling below.
            if (it == "action.date_or_time_changed") {
                pedometerController.scope.launch {
                    ReceiveActionLambda(pedometerController)(this)
                }
            }

            // The action string is matched to enum names, so "PAUSE" maps to
            // NotificationAction.PAUSE. Any other string, including the date action, gives null
            // and skips the workout calls.
            val action = NotificationAction.values().find { action -> action.name == it }
            action?.run {
                when (action) {
                    NotificationAction.PREVIOUS -> workoutController.skipToPreviousBlock()
                    NotificationAction.PLAY -> workoutController.resumeWorkout()
                    // PAUSE, STOP and NEXT are recorded through trackWorkoutControl before acting.
                    // PREVIOUS, PLAY and FINISH are not recorded.
                    NotificationAction.PAUSE -> {
                        workoutController.trackWorkoutControl(WorkoutControl.PAUSE)
                        workoutController.pauseWorkout()
                    }
                    NotificationAction.STOP -> {
                        workoutController.trackWorkoutControl(WorkoutControl.STOP)
                        workoutController.stopWorkout()
                    }
                    NotificationAction.NEXT -> {
                        workoutController.trackWorkoutControl(WorkoutControl.NEXT)
                        workoutController.skipToNextBlock()
                    }
                    NotificationAction.FINISH -> workoutController.completeWorkout()
                }
            }
            if (it == "action.date_or_time_changed") {
                userStoreLazy.value.apply {
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // The inclusive range gives 0 to 60 minutes. For example, 37 delays the sync
                    // 37 minutes, and it then waits for a connected network.
                    val time = (0L..60L).random()
                    val request = OneTimeWorkRequestBuilder<SyncUserWorker>()
                        .setConstraints(constraints)
                        .setInitialDelay(time, TimeUnit.MINUTES)

                    // REPLACE under one unique name keeps only the latest request, so repeated
                    // time changes restart the delay.
                    workManager.enqueueUniqueWork(
                        "sync_user",
                        ExistingWorkPolicy.REPLACE,
                        request.build()
                    )
                }
            }
        }
        // After the system restarts a sticky service, the intent can be null, which the ?. chain
        // above tolerates.
        return START_STICKY
    }

    fun pedometerController() = pedometerControllerLazy.value

    fun workoutController() = workoutControllerLazy.value

    private fun registerTimeReceiver() {
        val receiver = TimeChangeReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        registerReceiver(receiver, intentFilter)
        this.timeChangeReceiver = receiver
    }

    private fun checkWorkoutController() {
        //Set up first notification
        val pedometerController = pedometerController()
        // runBlocking holds the main thread until the notification is built, because
        // startForeground needs it now.
        runBlocking { pedometerController.getEmptyNotification() }
            .let { notification ->
                startForeground(1, notification)
            }

        pedometerController.scope.launch {
            pedometerController.pedometerManager.updateUserDailyGoal()
        }

        // EmptyCoroutineContext adds nothing, so the collector runs on the controller scope's own
        // context.
        pedometerController.scope.launch(EmptyCoroutineContext) {
            pedometerController.combinedGoalLiveData.asFlow().collect { combinedGoal ->
                pedometerController.combinedGoal = combinedGoal
            }
        }

        // Daily goal collection runs on the IO dispatcher, unlike the other collectors.
        pedometerController.scope.launch(Dispatchers.IO) {
            pedometerController.dailyGoalProvider.dailyGoalFlow().collect { todayDailyGoal ->
                pedometerController.currentDailyGoal = todayDailyGoal
            }
        }

        pedometerController.scope.launch(EmptyCoroutineContext) {
            pedometerController.userLiveData.asFlow().collect { user ->
                pedometerController.user = user
            }
        }
        // Set before calculateLatestSteps is launched, so that calculation sees this timestamp.
        pedometerController.lastCalculationTime = System.currentTimeMillis()
        pedometerController.scope.launch {
            pedometerController.calculateLatestSteps()
        }


        val workoutController = workoutController()
        // A fresh scope is made on each creation because onDestroy cancelled the previous one.
        workoutController.scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        workoutController.scope.launch(EmptyCoroutineContext) {
            workoutController.isWorkoutActiveFlow()
                .collect { isWorkoutActive ->
                    workoutController.onWorkoutActiveChanged(isWorkoutActive)
                }
        }
    }

    private fun listenPaidState() {
        // onEach runs before distinctUntilChanged, so this captured variable holds the latest
        // value even when a repeat is filtered out.
        var isPaidState = false
        val isPaidFlow = get<RepositoryHolder>().repository.database.workoutDao().observeHasCurrentPlan()
            .asFlow()
            .filterNotNull()
            .onEach { isPaidState = it }
            .distinctUntilChanged()
        // The merged flow's values are ignored; each emission only triggers a re-read of
        // isPaidState and the workout state.
        val isWorkoutActiveFlow = workoutController().isWorkoutActiveFlow()

        // Either source changing triggers a notification refresh
        val combinedFlow = merge(isPaidFlow, isWorkoutActiveFlow)
        serviceScope.launch(EmptyCoroutineContext) {
            combinedFlow.collect {
                // Unpaid takes precedence over an active workout. For example, unpaid with a
                // workout running gives NOT_PAID.
                val notificationKind = when {
                    !isPaidState -> NotificationKind.NOT_PAID
                    workoutController().isWorkoutActive() -> NotificationKind.WORKOUT
                    else -> NotificationKind.DAILY_GOAL
                }

                // Assigned before the refresh calls below so they use the new kind.
                paidStateLazy.value.notificationKind = notificationKind

                workoutController().refreshNotification()
                pedometerController().updateToday()
                // Called again on every emission of the merged flow.
                paidStateLazy.value.collectUpdates(NotificationKind.NOT_PAID,
                    UpdateNotPaidNotification(this@PedometerService, null))
            }
        }
    }

    /**
     * Declared inner so it can hand bound clients the enclosing service instance.
     */
    inner class LocalBinder : Binder() {
        val service: PedometerService
            get() = this@PedometerService
    }
}
