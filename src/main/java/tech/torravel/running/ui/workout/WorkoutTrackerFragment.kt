/*
 * Runs a screen that tracks a workout live, driven by the workout controller of a connected
 * pedometer service. When the service connects, the fragment starts the workout named in its
 * arguments unless the controller already has one active. It hooks the control buttons to action
 * objects and launches collectors on the view lifecycle that copy the controller's flows into the
 * views. Two nested collector classes log the screen load and size the progress bar sections for
 * each workout, then fill the texts and move the bar for each new block. The workout state drives
 * navigation: FINISHED opens the completion screen with a bundle of results and STOPPED closes the
 * screen, while isValid turns leaving into a stop confirmation dialog.
 */
package tech.torravel.running.ui.workout

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.pedometer.audio.ExerciseAdvisePhrase
import app.pedometer.workout.WorkoutController
import app.pedometer.workout.WorkoutState
import app.ui.binding2.BaseInsetsFragment
import app.workout.model.WorkoutBlock
import app.workout.model.WorkoutWithBlocks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import map.gps.runningforweightloss.runningtracker.R
import app.ui.binding.FragmentWorkoutTrackerBinding
import android.media.AudioManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.observe
import app.base.PedometerBaseFragment
import app.tracker.data.profile.TrackingType
import app.ui.dialog.AlertBottomDialog
import app.workout.controls.model.WorkoutControl
import app.workout.tracker.actions.CompleteWorkoutAction
import app.workout.tracker.actions.PlayWorkoutAction
import app.workout.tracker.actions.NextWorkoutAction
import app.workout.tracker.actions.PauseWorkoutAction
import app.workout.tracker.actions.PreviousBlockAction
import app.workout.tracker.actions.ShowStopDialogAction
import app.workout.tracker.actions.StopWorkoutDialog
import app.workout.tracker.actions.UserUnitsViewModel
import app.units2.Units
import app.analytics.AnalyticsManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tech.torravel.running.ui.pedometer.PedometerService
import app.auth2.navigateSafe
import app.home.goals.workoutController
import app.pedometer.workout.WorkoutState.FINISHED
import app.pedometer.workout.WorkoutState.STOPPED

class WorkoutTrackerFragment : PedometerBaseFragment<FragmentWorkoutTrackerBinding>() {

    /**
     * Created on first use with no locking, which holds as long as it is only read from the main
     * thread, where the fragment's callbacks run.
     */
    private val viewModel: UserUnitsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<UserUnitsViewModel>() }

    /**
     * With no parent the binding is inflated on its own; with one, the parent supplies the layout
     * params but the view is not attached, since attaching is left to the caller.
     */
    override fun createBinding(parent: ViewGroup?): FragmentWorkoutTrackerBinding {
        return if (parent == null) {
            FragmentWorkoutTrackerBinding.inflate(layoutInflater)
        } else {
            FragmentWorkoutTrackerBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Only the top inset goes to the root and only the bottom inset to the control panel, so the
     * controls sit above the bottom inset; the left and right insets are ignored.
     */
    override fun applyPadding(
        baseLeft: Int,
        baseTop: Int,
        baseRight: Int,
        baseBottom: Int
    ) {
        binding.root.updatePadding(top = baseTop)
        binding.workoutControls.updatePadding(bottom = baseBottom)
    }

    /**
     * Everything set up here belongs to the current view: each collector runs in the view
     * lifecycle scope and stops when the view is destroyed.
     */
    override fun onPedometerConnected(service: PedometerService) {
        val controller = service.workoutController

        val workoutId = requireArguments().getInt(ARG_WORKOUT_ID)
        val challengeId = requireArguments().getInt(ARG_CHALLENGE_ID)
        val challengeName = requireArguments().getString(ARG_CHALLENGE_NAME) ?: ""
        val dayNumber = requireArguments().getInt(ARG_DAY_NUMBER)
        // An active workout is left untouched, so coming back to the screen rebinds the views to
        // the ongoing session instead of starting over. The state becomes RUNNING before loading
        // starts, and the load runs on the controller's own scope, so it is not cancelled with
        // this view.
        if (!controller.isWorkoutActive()) {
            controller.reset()
            controller.challengeDayId = challengeId
            controller.challengeDayNumber = dayNumber
            controller.challengeName = challengeName
            controller.workoutState.value = WorkoutState.RUNNING
            controller.scope.launch { controller.loadWorkoutById(workoutId) }
        }
        // Each button gets its own action object holding this fragment and the controller, built
        // anew every time the service connects.
        binding.workoutControls.apply {
            setOnPlayClicked(PlayWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnPauseClicked(PauseWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnStopClicked(ShowStopDialogAction(this@WorkoutTrackerFragment, controller))
            setOnFinishClicked(CompleteWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnNextClicked(NextWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnPrevClicked(PreviousBlockAction(this@WorkoutTrackerFragment, controller))
        }

        // Only the title of the distance view depends on the units; a null value leaves the title
        // as it is.
        viewModel.userUnits.observe(viewLifecycleOwner) { units ->
            if (units == null) return@observe
            val unitId = when (units) {
                Units.METRIC -> R.string.units_kilometers
                Units.IMPERIAL -> R.string.units_miles
            }
            binding.distanceView.setTitle(unitId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // TIME workouts skip this update. Elapsed milliseconds are formatted as a UTC date so
            // the device time zone offset does not shift the clock: 125000 ms gives "02:05", and
            // 3725000 ms has one hour and gives "01:02:05".
            controller.workoutDurationMillis.collect { timeSpentMs ->
                val type = controller.workoutWithBlocks.value?.type
                if (type == TrackingType.TIME) return@collect

                val hours = TimeUnit.MILLISECONDS.toHours(timeSpentMs)
                val format = if (hours <= 0) {
                    TIMER_FORMAT
                } else {
                    TIMER_FORMAT_WITH_HOURS
                }
                val timeSpentFormat = SimpleDateFormat(format, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                binding.txtTotalDuration.text = timeSpentFormat.format(timeSpentMs)
            }
        }

        // Distance, pace and calories are drawn in the controller's units, read again at each
        // emission.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.distance.collect { distance ->
                binding.distanceView.setValue(distance, controller.getUnits())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.pace.collect { pace ->
                binding.paceView.setValue(pace, controller.getUnits())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.calories.collect { calories ->
                binding.caloriesView.setValue(calories, controller.getUnits())
            }
        }

        // Progress is redrawn on emissions of either flow because getProgress reads the block
        // distance for distance blocks and the time left for timed ones; each of these two
        // collectors covers one kind.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.blockDistance.collect {
                binding.workoutControls.setProgress(getProgress(controller))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged keeps setTimeLeft from being called again when the same number
            // of seconds arrives twice in a row.
            controller.blockSecondsLeft.distinctUntilChanged().collect { secondsLeft ->
                binding.workoutControls.setTimeLeft(secondsLeft)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.blockTimeLeftMillis.collect {
                binding.workoutControls.setProgress(getProgress(controller))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.workoutWithBlocks.collect { workout ->
                binding.workoutControls.setWorkout(workout)
            }
        }

        // The workout load event and the sections of the progress bar, then the texts and the
        // section of the current block. Launched before the state collector below, which then
        // shows the real state over the RUNNING the stats collector sets.
        viewLifecycleOwner.lifecycleScope.launch {
            WorkoutStatsCollector(controller.workoutWithBlocks, this@WorkoutTrackerFragment, controller).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            WorkoutSectionCollector(controller.currentWorkoutBlock, this@WorkoutTrackerFragment, controller).collect()
        }

        // Distance or time left of the block (txtLeft), the time left of TIME workouts and the
        // progress of the current section.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.blockDistance.collect(DistanceCollector(controller, this@WorkoutTrackerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.blockSecondsLeft.collect(DurationCollector2(controller, this@WorkoutTrackerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.blockTimeLeftMillis.collect(PaceCollector(controller, this@WorkoutTrackerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.currentWorkoutBlock.collect { block ->
                binding.workoutControls.setCurrentBlock(block)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.workoutState.collect { state ->
                binding.workoutControls.setState(state)
            }
        }

        // A completed workout opens the completion screen with its results; a stopped one (or one
        // that could not be loaded) closes the tracker.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.workoutState.collect { state ->
                when (state) {
                    FINISHED -> findNavController().navigateSafe(
                        R.id.action_workout_to_workout_complete,
                        completeArguments(controller)
                    )
                    STOPPED -> findNavController().popBackStack()
                    else -> Unit
                }
            }
        }
    }

    /** Part of the current block already done, from 0 to 1. */
    fun getProgress(workoutController: WorkoutController): Float {
        // A distance block computes (distance − blockDistance) / distance, so 1000 and 250 give
        // 0.75; a timed block computes (timeMillis − time left) / timeMillis, so 60000 and 15000
        // give 0.75. A total of zero or less returns 0 instead of dividing by it.
        val block = workoutController.currentWorkoutBlock.value ?: return 0f
        return if (block.hasDistance) {
            val max = block.distance
            val delta = max.toDouble() - workoutController.blockDistance.value
            if (max > 0) delta.toFloat() / max else 0f
        } else {
            val timeLeftTotal = workoutController.blockTimeLeftMillis.value
            val timeTotal = block.timeMillis
            if (timeTotal > 0) (timeTotal - timeLeftTotal).toFloat() / timeTotal else 0f
        }
    }

    /** Part of the current block already done, or null when there is no current block. */
    fun getSectionProgress(workoutController: WorkoutController): Float? =
        workoutController.currentWorkoutBlock.value?.let { getProgress(workoutController) }

    /** Arguments of CompleteWorkoutFragment: the workout, its duration (ms), calories, distance (m) and type key. */
    private fun completeArguments(controller: WorkoutController): Bundle = bundleOf(
        "workout_id" to (controller.workoutWithBlocks.value?.id ?: 0),
        "duration" to controller.workoutTimeMillis.value,
        "calories" to controller.calories.value,
        "distance" to controller.distanceMeters.value,
        "workout_type" to controller.workoutWithBlocks.value?.type?.key
    )

    override fun onDestroyView() {
        // reset() leaves an active workout as it is, so only a finished or stopped one is cleared.
        pedometerService?.workoutController?.reset()
        super.onDestroyView()
    }

    /**
     * Hands the volume keys back to the default stream once the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
    }

    /**
     * Shows the stop dialog in every state. A running workout is paused first and cancelling
     * resumes it; in any other state the dialog gets no cancel callback, so a paused workout stays
     * paused. Returns true in every case, also when no service is bound.
     */
    override fun isValid(): Boolean {
        pedometerService?.workoutController?.let { controller ->
            when (controller.workoutState.value) {
                WorkoutState.RUNNING -> {
                    controller.pauseWorkout()
                    stopTracking(
                        workoutController = controller,
                        onConfirm = { controller.stopWorkout() },
                        onCancel = { controller.resumeWorkout() }
                    )
                }

                else -> {
                    stopTracking(
                        workoutController = controller,
                        onConfirm = { controller.stopWorkout() }
                    )
                }
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // While the screen is resumed, the hardware volume keys adjust the music stream.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * The STOP click is recorded on the controller before the dialog opens, so it is logged even
     * when the user then cancels. Confirming runs onConfirm; a null onCancel is passed on to the
     * dialog as its cancel callback.
     */
    fun stopTracking(
        workoutController: WorkoutController,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        workoutController.trackButtonClick(WorkoutControl.STOP)
        AlertBottomDialog.show(
            fragment = this,
            config = StopWorkoutDialog(
                onConfirm,
                onCancel
            )
        )
    }

    companion object {
        /**
         * Used only for elapsed time formatted in UTC; mm:ss is chosen while the duration is under
         * one hour.
         */
        private const val TIMER_FORMAT_WITH_HOURS = "HH:mm:ss"
        private const val TIMER_FORMAT = "mm:ss"

        /**
         * Keys shared by createArguments and onPedometerConnected; a missing int reads as 0 and a
         * missing name as an empty string.
         */
        private const val ARG_WORKOUT_ID = "arg_workout_id"
        private const val ARG_CHALLENGE_ID = "arg_challenge_id"
        private const val ARG_CHALLENGE_NAME = "arg_challenge_name"
        private const val ARG_DAY_NUMBER = "arg_day_number"

        /**
         * The first parameter is stored under the challenge key and the second under the workout
         * key, so callers pass the challenge day id before the workout id.
         */
        fun createArguments(
            challengeDayId: Int,
            workoutId: Int,
            challengeName: String,
            dayNumber: Int
        ): Bundle {
            return bundleOf(
                ARG_CHALLENGE_ID to challengeDayId,
                ARG_WORKOUT_ID to workoutId,
                ARG_CHALLENGE_NAME to challengeName,
                ARG_DAY_NUMBER to dayNumber
            )
        }
    }

    //region Main

    private class WorkoutStatsCollector(
        private val flow: Flow<WorkoutWithBlocks?>,
        private val fragment: WorkoutTrackerFragment,
        private val workoutController: WorkoutController,
    ) {
        /**
         * Runs until the view scope is cancelled and ignores null emissions. Every non-null
         * workout logs a screen-load event and rebuilds the progress bar sections. The event
         * values come from the controller's current workout, not the emitted one: time in seconds
         * becomes whole minutes, so 90 gives 1, and the predicted distance is divided by 1000.
         */
        suspend fun collect() {
            flow.collect { workout ->
                workout?.let { w ->
                    fragment.engine.value.trackEventWithParams(
                        "tracker__screen__load",
                        "training_plan_name" to workoutController.workoutTag,
                        "training_plan_id" to workoutController.currentBlockIndex,
                        "day_number" to workoutController.challengeDayNumber,
                        "time"
                                to workoutController.workoutWithBlocks.value?.time
                            ?.let { TimeUnit.SECONDS.toMinutes(it) },
                        "distance"
                                to workoutController.workoutWithBlocks.value?.predictedDistance
                            ?.let { it.toDouble() / 1000 },
                        "calories"
                                to workoutController.workoutWithBlocks.value?.predictedCalories,
                    )
                    fragment.binding.controlsView.setState(WorkoutState.RUNNING)
                    // One section per block; the weights below follow the same block order.
                    fragment.binding.progressBar.sectionsCount = w.workoutBlocks.size
                    // Section weight is the block's duration in seconds: for distance blocks
                    // the distance (km, rounded to one decimal) divided by the pace speed
                    fragment.binding.progressBar.setSectionWeights(w.workoutBlocks.map { b ->
                        if (b.hasDistance) {
                            (BigDecimal((b.distance.toFloat() / 1000).toDouble())
                                .setScale(1, RoundingMode.HALF_UP)
                                .toFloat() / b.pace.speed * 3600f)
                                .toInt()
                        } else {
                            // A timed block weighs its timeSec; for comparison, a 1500 m block at
                            // pace speed 6 weighs 1.5 / 6 × 3600 = 900.
                            b.timeSec.toInt()
                        }
                    })
                }
            }
        }
    }

    private class WorkoutSectionCollector(
        private val flow: Flow<WorkoutBlock?>,
        private val fragment: WorkoutTrackerFragment,
        private val workoutController: WorkoutController,
    ) {
        /**
         * Handles each block the controller makes current and ignores null. It rewrites the
         * description, the block type label and the target heart rate, then moves the progress bar
         * to the block's section.
         */
        suspend fun collect() {
            flow.collect { b ->
                b?.let { s ->
                    fragment.binding.txtDescription.text =
                        ExerciseAdvisePhrase(s).getText(fragment.requireContext())
                            ?: when (s.pace.ordinal) {
                                // When the advice phrase has no text, pace ordinals 5 to 7 fall
                                // back to the speed advice string, each with its own argument; any
                                // other ordinal sets the description to null, which leaves it
                                // empty.
                                5 -> fragment.getString(
                                    R.string.phrase_pace_speed_advice,
                                    60
                                )

                                6 -> fragment.getString(
                                    R.string.phrase_pace_speed_advice,
                                    70
                                )

                                7 -> fragment.getString(
                                    R.string.phrase_pace_speed_advice,
                                    80
                                )

                                else -> null
                            }
                    fragment.binding.txtBlockType.setText(s.blockType.labelRes)
                    // Shown as "min-max" when both bounds exist, so 120 and 150 give "120-150";
                    // with no maximum the minimum appears alone, and with no minimum the view is
                    // hidden.
                    val targetHr =
                        s.minHeartRate?.let { min ->
                            s.maxHeartRate
                                ?.let { max -> "$min-$max" } ?: run { min.toString() }
                        }
                    fragment.binding.txtTargetHr.apply {
                        s.minHeartRate?.let {
                            text = fragment.getString(R.string.workout_target_hr, targetHr)
                            isVisible = true
                        } ?: run {
                            isGone = true
                        }
                    }
                    with(fragment.binding.progressBar) {
                        // Sections count from 1, so block position 2 is section 3. A section
                        // outside the bar, or one that is already current, changes nothing, so
                        // repeated emissions of the same block do not restart the animation. The
                        // new section normally gets the block's done part; animateProgress runs
                        // only if the controller's current block reads null at that moment.
                        val newSection = s.position + 1
                        val progress = fragment.getSectionProgress(workoutController)
                        if (newSection in 0..sectionsCount) {
                            if (newSection != currentSection) {
                                currentSection = newSection
                                progress?.let { p ->
                                    setProgress(p, true)
                                } ?: animateProgress(newSection.toFloat())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Analytics manager fetched from Koin on first use; WorkoutStatsCollector reaches it through
     * the fragment to log the load event.
     */
    val engine: Lazy<AnalyticsManager> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AnalyticsManager>() }
}
