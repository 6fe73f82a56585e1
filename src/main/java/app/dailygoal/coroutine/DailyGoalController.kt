/*
 * Holds the shared state of the daily-goal pedometer and drives it. A MediatorLiveData follows the
 * goal LiveData of the current day and is combined with the user's units for the notification.
 * updateCurrentDate swaps that source when the calendar day changes. calculateLatestSteps records
 * steps and, on an interval, converts them into activity. updateUserDailyGoal loads the goal and
 * then pushes each change to the notification. Helpers in this package read and write its internal
 * fields, such as the step counter, user, scope and lastCalculationTime.
 */
package app.dailygoal.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import android.app.Notification
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.dailygoal.interactor.GetTodayDailyGoalOrCreateNewLiveDataInteractor
import app.dailygoal.interactor.RecordStepsUseCase
import app.dailygoal.interactor.StepEstimateUseCase
import app.dailygoal.interactor.StepWorkManagerBinder
import app.domain.interactor.user.PedometerUserMapperFunction
import app.domain.interactor.user.UserLiveDependencies
import app.prefs.combine
import app.steps.counter.StepCounter
import app.tracker.data.DailyGoal
import app.units2.Units
import app.user.PedometerUserData
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class DailyGoalController(
    internal val incrementStepsInteractor: RecordStepsUseCase,
    internal val updateTodayActivityInteractor: StepEstimateUseCase,
    getPedometerUserDataInteractor: UserLiveDependencies,
    private val getTodayDailyGoalLiveDataInteractor: GetTodayDailyGoalOrCreateNewLiveDataInteractor,
    internal val enqueueSendDailyGoalsInteractor: StepWorkManagerBinder,
    internal val notificationHelper: DailyGoalNotificationHelper,
    internal val stepCounter: StepCounter,
) {

    private var dailyGoalLiveDataSource: LiveData<DailyGoal?>? = null

    internal val userLiveData: LiveData<PedometerUserData> = Transformations.map(
        getPedometerUserDataInteractor.getUserLiveInteractor.getUserLive(),
        PedometerUserMapperFunction(getPedometerUserDataInteractor)
    )

    internal var user: PedometerUserData? = null

    private val currentDate = MutableLiveData<LocalDate>()

    /** The day whose goal is being counted (HomeFragment selects its page). */
    val dateLiveData: LiveData<LocalDate>
        get() = currentDate

    /**
     * Forwards the goal of one day at a time; updateCurrentDate replaces its single source.
     */
    private val goalSource = MediatorLiveData<DailyGoal>()

    /**
     * Pairs the current goal with the units of the mapped user, which is what the notification
     * shows.
     */
    private val combinedLiveData: LiveData<Pair<DailyGoal, Units>> = combine(goalSource, userLiveData) { goal, user ->
        value = Pair(goal, user.units)
    }

    /**
     * Runs on the main thread, as MediatorLiveData sources are added and removed there. It does
     * nothing if the stored date is already today. Otherwise it loads today's goal LiveData on the
     * interactor's dispatcher and makes it the only source of goalSource.
     */
    suspend fun updateCurrentDate() {
        withContext(Dispatchers.Main) {

            val newDate = LocalDate.now()

            if (currentDate.value == newDate) return@withContext

            val newDailyGoalLiveData = withContext(getTodayDailyGoalLiveDataInteractor.dispatcher) {
                getTodayDailyGoalLiveDataInteractor.run()
            }

            // The old source is removed first so values from the previous day stop reaching
            // goalSource.
            val oldLiveDataSource = dailyGoalLiveDataSource
            oldLiveDataSource?.let(goalSource::removeSource)

            dailyGoalLiveDataSource = newDailyGoalLiveData
            goalSource.addSource(newDailyGoalLiveData) { dailyGoal ->
                goalSource.value = dailyGoal
            }

            // postValue sets the date on a later main-thread pass, so currentDate.value still
            // holds the old day until then.
            currentDate.postValue(newDate)

        }
    }

    /**
     * Wall-clock millis of the last CalculationJob run; 0 until the first one.
     */
    internal var lastCalculationTime: Long = 0

    /**
     * The SupervisorJob keeps one failed child, such as a step estimate, from cancelling the
     * others.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Built before any goal is loaded, for startForeground. */
    suspend fun getEmptyNotification(): Notification = EmptyNotificationJob(this).run()

    /** PedometerService reaches the goal loading through this name. */
    val pedometerManager: DailyGoalController
        get() = this

    /** Loads today's goal (OnCreateLambda), then shows each change of it in the notification (FlowCollectJob). */
    suspend fun updateUserDailyGoal() = coroutineScope {
        // OnCreateLambda finishes before collection starts. The LiveData flow never completes, so
        // this call suspends until its scope is cancelled.
        OnCreateLambda(this@DailyGoalController)(this)
        FlowCollectJob(combinedLiveData.asFlow(), this@DailyGoalController).run()
    }

    val combinedGoalLiveData: LiveData<Pair<DailyGoal, Units>>
        get() = combinedLiveData

    /** The latest goal with the user's units, shown by updateToday. */
    var combinedGoal: Pair<DailyGoal, Units>? = null

    /** PedometerService reaches today's goal flow through this name. */
    val dailyGoalProvider: DailyGoalController
        get() = this

    fun dailyGoalFlow(): Flow<DailyGoal?> = goalSource.asFlow()

    var currentDailyGoal: DailyGoal? = null

    /**
     * Records each step into today's goal (CollectFlowLambda) and, every STEP_SAVE_INTERVAL_MS,
     * turns the counted steps into activity (RepeatCalculationLambda) until the scope is cancelled.
     */
    suspend fun calculateLatestSteps() = coroutineScope {
        // Collecting runs in its own child so the repeating calculation below runs at the same
        // time; coroutineScope returns only when both end.
        launch { CollectFlowLambda(stepCounter.stepFlow, this@DailyGoalController)(this) }
        RepeatCalculationLambda(this@DailyGoalController)(this)
    }

    /** Shows the latest combined goal in the daily-goal notification. */
    suspend fun updateToday() {
        combinedGoal?.let { notificationHelper.updateNotification(it.first, it.second) }
    }

    suspend fun refreshNotification() {
        notificationHelper.refreshNotification()
    }

    companion object {
        val STEP_SAVE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10)
    }

}
