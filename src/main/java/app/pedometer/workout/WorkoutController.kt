/*
 * Runs a workout made of blocks and publishes its progress through state flows that other code
 * observes. startBlock loads a block's time and distance targets and resets the audio guide.
 * resumeWorkout then starts either a step-distance collector or a one-second CountDownTimer, plus
 * a workout clock job. When the timer finishes, it either returns to the first block or calls
 * skipToNextBlock, which ends the exercises after the last block. updateProgress turns the steps
 * counted since lastTickTime into pace and calories, and cancelJobs runs before any new jobs
 * start.
 */
package app.pedometer.workout

import android.os.CountDownTimer
import app.analytics.AnalyticsManager
import app.domain.interactor.user.UserLiveDependencies
import app.metrics.CalorieCalculator
import app.notification.kind.NotificationKind
import app.pedometer.audio.PhraseSpeaker
import app.pedometer.audio.PhraseType
import app.pedometer.audio.WorkoutCompletePhrase
import app.pedometer.workout.WorkoutState.EXERCISES_FINISHED
import app.pedometer.workout.WorkoutState.FINISHED
import app.pedometer.workout.WorkoutState.PAUSED
import app.pedometer.workout.WorkoutState.RUNNING
import app.pedometer.workout.WorkoutState.STOPPED
import app.steps.counter.StepCounter
import app.tracker.data.profile.TrackingType
import app.units2.Units
import app.user.PedometerUserData
import app.workout.controls.model.WorkoutControl
import app.workout.controls.model.WorkoutDialogAction
import app.workout.interactor.CompleteWorkoutInteractor
import app.workout.interactor.GetWorkoutWithBlocksInteractor
import app.workout.model.WorkoutBlock
import app.workout.model.WorkoutWithBlocks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.math.min
import kotlin.jvm.internal.Ref

/**
 * calculationStepCounter holds the steps of the current progress interval and is read and reset by
 * updateProgress; stepCounter feeds the distance collector and is reset only by reset().
 */
class WorkoutController(
        private val getPedometerUserDataInteractor: UserLiveDependencies,
        private val getWorkoutWithBlocksInteractor: GetWorkoutWithBlocksInteractor,
        private val completeWorkoutInteractor: CompleteWorkoutInteractor,
        private val notificationHelper: WorkoutNotificationHelper,
        private val analyticsManager: AnalyticsManager,
        @JvmField val audioGuider: PhraseSpeaker,
        private val calculationStepCounter: StepCounter,
        val stepCounter: StepCounter,
) {
    /**
     * Must be assigned before resumeWorkout or completeWorkout launch into it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    var currentWorkout: PedometerUserData? = null

    private var countDownTimer: CountDownTimer? = null

    var timerJob: Job? = null

    private var timeTrackingJob: Job? = null

    private var blockCollectJob: Job? = null

    /**
     * Starts at -1 and returns to it in reset(); block navigation finds the current block with
     * indexOf on the block list, not through this field.
     */
    var currentBlockIndex = BLOCK_NOT_ASSIGNED

    @JvmField val workoutTimeMillis = MutableStateFlow(DEFAULT_LONG)
    /**
     * Set by startBlock and by every tick of the block CountDownTimer; a positive value with a
     * zero blockDistance makes resumeWorkout take the timed path.
     */
    @JvmField val blockTimeLeftMillis = MutableStateFlow(DEFAULT_LONG)
    /**
     * A positive value takes priority in resumeWorkout, so a block with both targets is tracked by
     * distance only.
     */
    @JvmField val blockDistance = MutableStateFlow(DEFAULT_DOUBLE)
    @JvmField val calories = MutableStateFlow(DEFAULT_DOUBLE)
    @JvmField val distanceMeters = MutableStateFlow(DEFAULT_DOUBLE)
    @JvmField val pace = MutableStateFlow(DEFAULT_DOUBLE)

    @JvmField val currentWorkoutBlock = MutableStateFlow<WorkoutBlock?>(null)
    @JvmField val workoutWithBlocks = MutableStateFlow<WorkoutWithBlocks?>(null)
    @JvmField val workoutState = MutableStateFlow<WorkoutState?>(null)

    /**
     * Builds a fresh flow on each access and emits on every state change, so values can repeat:
     * RUNNING then PAUSED both emit true.
     */
    val isWorkoutActive: Flow<Boolean>
        get() = IsWorkoutActiveFlow(workoutState, controller = this)

    val blockTimeLeftSecondsFlow: Flow<Long>
        get() = BlockTimeLeftSecondsFlow(blockTimeLeftMillis, controller = this)

    var workoutTag = ""
    /**
     * While this is above 1, each finished timed block decrements it and restarts the first block;
     * reset() sets it to -1, which never triggers a restart.
     */
    var blockLoopCounter = 1

    val eventChannel = Channel<PedometerUserData>()

    /**
     * Workout tracker arguments: the plan id is kept in currentBlockIndex (completeWorkout sends it
     * as the plan id) and the plan name in workoutTag. The day number is kept apart, so it does not
     * drive the block loop of [timer].
     */
    var challengeDayId: Int
        get() = currentBlockIndex
        set(value) { currentBlockIndex = value }

    var challengeName: String
        get() = workoutTag
        set(value) { workoutTag = value }

    var challengeDayNumber = DEFAULT_INT

    /** Distance covered in the workout, in meters. */
    val distance: Flow<Double>
        get() = distanceMeters

    var lastTickTime = System.currentTimeMillis()

    /**
     * For TIME workouts, adds the current block's seconds left (rounded up) to the full timeSec of
     * every later block, treating the block's position as its list index. For example, 2,300 ms
     * left with later blocks of 30 s and 45 s gives 3 + 75 = 78 s, returned as 78,000 ms.
     */
    fun getRemainingTimeMillis(): Long {
        val workout = workoutWithBlocks.value ?: return DEFAULT_LONG

        // Other tracking types, or a missing current block or block list, return workout.time
        // unchanged; with no workout loaded the result is 0.
        if (workout.type != TrackingType.TIME) return workout.time

        val currentBlock = currentWorkoutBlock.value ?: return workout.time

        val workoutBlocks = workoutWithBlocks.value?.workoutBlocks ?: return workout.time

        var millis = getBlockTimeLeftSeconds()
        val index = currentBlock.position

        for (i in index + 1 until workoutBlocks.size) {
            val block = workoutBlocks[i]
            val time = block.timeSec
            millis += time
        }
        return SECONDS.toMillis(millis)
    }

    val pedometerUserDataInteractor: UserLiveDependencies
        get() = getPedometerUserDataInteractor

    val workoutWithBlocksInteractor: GetWorkoutWithBlocksInteractor
        get() = getWorkoutWithBlocksInteractor

    /** Elapsed workout time in milliseconds. */
    val workoutDurationMillis: Flow<Long>
        get() = workoutTimeMillis

    val blockSecondsLeft: Flow<Long>
        get() = blockTimeLeftSecondsFlow

    fun isWorkoutActiveFlow(): Flow<Boolean> = isWorkoutActive

    /** Starts the sound guide and the workout-time jobs when a workout becomes active, stops them otherwise. */
    suspend fun onWorkoutActiveChanged(isActive: Boolean) = WorkoutSoundCollector(flowOf(isActive), this)()

    suspend fun refreshNotification() = startNotificationUpdates()

    fun trackWorkoutControl(action: WorkoutControl) = trackButtonClick(action)

    suspend fun loadWorkoutById(workoutId: Int) = LoadWorkoutByIdCoroutine(this, workoutId)()

    private suspend fun Flow<Int>.distanceCollector(workoutController: WorkoutController) =
        DistanceCollector(this, workoutController)()

    private suspend fun CoroutineScope.generalTimerCoroutine(startElapsed: Long) =
        GeneralTimerCoroutine(this@WorkoutController, Ref.LongRef().apply { element = startElapsed })(this)

    /** Runs the user, calorie and notification collectors of an active workout until cancelled. */
    suspend fun activeWorkoutDependsCoroutine() = coroutineScope { ActiveWorkoutDependsCoroutine(this, this@WorkoutController)() }

    fun getUnits(): Units = getUnitSystem()

    fun getUnitSystem(): Units {
        return currentWorkout?.units?: Units.METRIC
    }

    /**
     * Loads the targets and resets the audio guide but starts no job; callers run resumeWorkout
     * afterwards only when the state is RUNNING, so a paused workout keeps waiting.
     */
    fun startBlock(workoutBlock: WorkoutBlock) {
        workoutBlock.let {
            currentWorkoutBlock.value = it
            blockTimeLeftMillis.value = it.timeMillis
            blockDistance.value = it.distance.toDouble()
            audioGuider.apply {
                stopSpeaking()
                runCatching { mediaPlayer?.prepareAsync() }
                pendingPhrases = PhraseType.values().toList()
                block = it
            }
        }
    }

    /**
     * Any other state, including RUNNING, PAUSED and EXERCISES_FINISHED, counts as active, so a
     * workout whose last block has ended can still be completed or stopped.
     */
    fun isWorkoutActive() = when (workoutState.value) {
        null, FINISHED, STOPPED -> false
        else -> true
    }

    /**
     * Stops all jobs, including the workout clock, then flushes progress up to now so the steps
     * since the last tick are counted before the state turns PAUSED.
     */
    fun pauseWorkout() {
        cancelJobs(shouldStopWorkoutTimeTracking = true)
        updateProgress(System.currentTimeMillis())
        runCatching { audioGuider.mediaPlayer?.pause() }
        workoutState.value = PAUSED
    }

    /**
     * The click is tracked even when nothing changes: on the first block getOrNull(-1) is null,
     * and a block missing from the list gives indexOf -1 and getOrNull(-2).
     */
    fun skipToPreviousBlock() {
        trackButtonClick(WorkoutControl.PREV)
        currentWorkoutBlock.value?.let {
            workoutWithBlocks.value?.workoutBlocks?.run {
                val previousBlock = getOrNull(indexOf(it) - 1)
                previousBlock?.let { nextWorkoutBlock ->
                    startBlock(nextWorkoutBlock)
                    if (workoutState.value == RUNNING) {
                        resumeWorkout()
                    }
                }
            }
        }
    }

    /**
     * Cancels the block jobs but keeps the workout clock, then tracks the current block by
     * distance when blockDistance is positive, otherwise by time when blockTimeLeftMillis is
     * positive; with both at zero no job starts and the state is left as it was.
     */
    fun resumeWorkout() {
        cancelJobs(shouldStopWorkoutTimeTracking = false)
        // The progress interval restarts only when coming from a non-running state, so paused time
        // does not feed pace and calories, while a block skip during RUNNING keeps the open
        // interval.
        if (workoutState.value != RUNNING) {
            lastTickTime = System.currentTimeMillis()
        }
        if (blockDistance.value > DEFAULT_DOUBLE) {
            workoutState.value = RUNNING
            audioGuider.onDistanceChanged(blockDistance.value)
            blockCollectJob = scope.launch(EmptyCoroutineContext) {
                stepCounter.stepFlow.distanceCollector(workoutController = this@WorkoutController)
            }
        } else if (blockTimeLeftMillis.value > DEFAULT_LONG) {
            workoutState.value = RUNNING
            audioGuider.onTimeChanged(blockTimeLeftMillis.value)
            countDownTimer = blockTimeLeftMillis.value.timer(controller = this).start()
        }
        // Starts the workout clock only if none is running and a block path has set RUNNING; a job
        // nulled by cancelJobs counts as not running.
        if (timeTrackingJob?.isActive != true && workoutState.value == RUNNING) {
            val startElapsed = System.currentTimeMillis()
            timeTrackingJob = scope.launch { generalTimerCoroutine(startElapsed) }
        }
    }

    fun getBlockTimeLeftSeconds(): Long {
        return ceil(blockTimeLeftMillis.value / 1_000f).toLong()
    }

    fun skipToNextBlock() {
        currentWorkoutBlock.value?.let {
            workoutWithBlocks.value?.workoutBlocks?.run {
                val nextWorkoutBlock = getOrNull(indexOf(it) + 1)
                // Past the last block, all jobs stop, both targets are zeroed, the state becomes
                // EXERCISES_FINISHED, and speech is stopped before the completion phrase is
                // spoken.
                if (nextWorkoutBlock == null) {
                    cancelJobs(shouldStopWorkoutTimeTracking = true)
                    blockTimeLeftMillis.value = 0L
                    blockDistance.value = DEFAULT_DOUBLE
                    workoutState.value = EXERCISES_FINISHED
                    audioGuider.textToSpeech?.stop()
                    audioGuider.speak(WorkoutCompletePhrase())
                    return
                } else {
                    startBlock(nextWorkoutBlock)
                    if (workoutState.value == RUNNING) {
                        resumeWorkout()
                    }
                }
            }
        }
    }

    /**
     * The params are built before the state changes and only when a workout is loaded, with
     * currentBlockIndex as the first argument; the interactor runs in scope, so this method
     * returns before it finishes.
     */
    fun completeWorkout() {
        if (isWorkoutActive()) {
            val completeWorkoutParams = workoutWithBlocks.value?.let {
                CompleteWorkoutInteractor.Params(currentBlockIndex, it.id)
            }
            trackCompletion(WorkoutDialogAction.COMPLETE)
            cancelJobs(shouldStopWorkoutTimeTracking = true)
            workoutState.value = FINISHED
            scope.launch {
                completeWorkoutParams?.let { completeWorkoutInteractor.invoke(it) }
            }
        }
    }

    fun stopWorkout() {
        if (isWorkoutActive()) {
            trackCompletion(WorkoutDialogAction.CLOSE)
            cancelJobs(shouldStopWorkoutTimeTracking = true)
            workoutState.value = STOPPED
        }
    }

    /**
     * Measures the interval since lastTickTime in truncated whole seconds (1,999 ms gives 1 s) and
     * always advances lastTickTime, even when it returns early.
     */
    fun updateProgress(now: Long) {
        val elapsedMillis = now - lastTickTime
        var elapsedSec = MILLISECONDS.toSeconds(elapsedMillis)
        lastTickTime = now

        val currentSteps = calculationStepCounter.value
        // With no steps, pace drops to zero and the counter is not reset, but the interval's time
        // is already consumed and no calories are added.
        if (currentSteps == DEFAULT_INT) {
            pace.value = DEFAULT_DOUBLE
            return
        }

        // Runs only when user data is loaded. Elapsed time is capped at 1.3 s per step, truncated,
        // so 5 steps over 10 s gives min(6, 10) = 6 s.
        currentWorkout?.let { user ->
            elapsedSec = min((currentSteps * 1.3).toLong(), elapsedSec)
            calculationStepCounter.reset()
            // Dynamic stride calculation based on the user's height
            val stride = (user.heightInCm / 100 / 4) + 0.37
            val disDelta = stride * currentSteps
            // Speed is meters per second times 3.6, which gives km/h rounded to one decimal, and
            // pace is its inverse; for example, 12 m in 6 s gives 7.2 km/h.
            val speedDelta = (disDelta / elapsedSec).let { if (elapsedSec > 0) it * 3.6 else DEFAULT_DOUBLE }.roundToDecimals(1)
            // A zero speed, including one caused by zero elapsed seconds, yields a pace of zero
            // instead of a division by zero.
            val paceDelta = if (speedDelta != DEFAULT_DOUBLE) 1 / speedDelta else DEFAULT_DOUBLE
            pace.value = paceDelta

            val caloriesBurned = CalorieCalculator.estimateCalories(
                speedDelta,
                elapsedSec,
                user.weightInKg,
                user.basalBurnedEnergyPerSec
            )
            calories.value = calories.value + caloriesBurned
        }
    }


    fun trackButtonClick(action: WorkoutControl) {
        val actionValue = action.value
        val workoutTime = MILLISECONDS.toSeconds(workoutTimeMillis.value)

        analyticsManager.trackEventWithParams(
                "tracker__button_click",
                *arrayOf(
                        "action" to actionValue,
                        "workout_time" to workoutTime
                )
        )
    }

    private fun trackCompletion(action: WorkoutDialogAction) {
        val actionValue = action.value

        analyticsManager.trackEventWithParams(
                "tracker__training__complete",
                *arrayOf(
                        "completion_type" to actionValue
                )
        )
    }

    /**
     * The countdown and the distance collector always stop; the workout clock stops only when
     * asked, and nulling it lets resumeWorkout start a new one.
     */
    fun cancelJobs(shouldStopWorkoutTimeTracking: Boolean) {
        countDownTimer?.cancel()
        countDownTimer = null
        blockCollectJob?.cancel()
        blockCollectJob = null
        if (shouldStopWorkoutTimeTracking) {
            timeTrackingJob?.cancel()
            timeTrackingJob = null
        }
    }

    suspend fun startNotificationUpdates() {
        notificationHelper.notificationHelper.collectUpdates(
                NotificationKind.WORKOUT,
                data = WorkoutNotificationUpdate(helper = this.notificationHelper, workoutController = this)
        )
    }

    /**
     * Does nothing while the workout is active, including PAUSED and EXERCISES_FINISHED, so a
     * workout must be completed or stopped first.
     */
    fun reset() {
        if (isWorkoutActive()) return
        blockLoopCounter = BLOCK_LOOP_NOT_ASSIGNED
        currentBlockIndex = BLOCK_NOT_ASSIGNED
        workoutTag = ""
        stepCounter.reset()
        calculationStepCounter.reset()
        lastTickTime = System.currentTimeMillis()
        workoutTimeMillis.value = DEFAULT_LONG
        blockTimeLeftMillis.value = DEFAULT_DOUBLE.toLong()
        blockDistance.value = DEFAULT_DOUBLE
        calories.value = DEFAULT_DOUBLE
        distanceMeters.value = DEFAULT_DOUBLE
        pace.value = DEFAULT_DOUBLE
        workoutState.value = null
        currentWorkoutBlock.value = null
        workoutWithBlocks.value = null
        currentWorkout = null
    }

    companion object {
        val TEN_SECONDS_MILLIS = SECONDS.toMillis(10)

        private const val BLOCK_NOT_ASSIGNED = -1

        val BLOCK_LOOP_NOT_ASSIGNED = -1

        val DEFAULT_INT = 0

        private const val DEFAULT_LONG = 0L

        private const val DEFAULT_DOUBLE = 0.0

        /** Progress is flushed by the workout clock when no tick updated it for this long. */
        val TIMEOUT_MILLIS = TEN_SECONDS_MILLIS
    }
}

/** Rounds half up to the given number of decimal places. */
private fun Double.roundToDecimals(decimals: Int): Double =
    java.math.BigDecimal.valueOf(this).setScale(decimals, java.math.RoundingMode.HALF_UP).toDouble()

/**
 * Builds an unstarted countdown over this many milliseconds with one-second ticks; each tick
 * publishes the remaining time, flushes progress and updates the audio guide.
 */
fun Long.timer(controller: WorkoutController): CountDownTimer {
    return object : CountDownTimer(this, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            controller.blockTimeLeftMillis.value = millisUntilFinished
            controller.updateProgress(System.currentTimeMillis())
            controller.audioGuider.onTimeChanged(millisUntilFinished)
        }

        override fun onFinish() {
            // While the counter is above 1, the end of any timed block decrements it and restarts
            // the first block instead of advancing, so a counter of 3 gives two restarts; with no
            // block list, it falls back to skipToNextBlock.
            if (controller.blockLoopCounter > 1) {
                controller.blockLoopCounter = controller.blockLoopCounter.dec()
                controller.workoutWithBlocks.value?.workoutBlocks?.let { blocks ->
                    val firstBlock = blocks.first()
                    controller.startBlock(firstBlock)
                    if (controller.workoutState.value == RUNNING) {
                        controller.resumeWorkout()
                    }
                } ?: controller.skipToNextBlock()
            } else {
                controller.skipToNextBlock()
            }
        }
    }
}
