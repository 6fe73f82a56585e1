package tech.torravel.running.ui.workout

import android.media.AudioManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import app.base.PedometerBaseFragment
import app.pedometer.workout.WorkoutController
import app.pedometer.workout.WorkoutState
import app.tracker.data.profile.TrackingType
import app.ui.dialog.AlertBottomDialog
import app.workout.controls.model.WorkoutControl
import app.workout.tracker.actions.CancelWorkoutAction
import app.workout.tracker.actions.FinishWorkoutAction
import app.workout.tracker.actions.NextWorkoutAction
import app.workout.tracker.actions.PauseWorkoutAction
import app.workout.tracker.actions.ResumeWorkoutAction
import app.workout.tracker.actions.ShowStopDialogAction
import app.workout.tracker.actions.StopWorkoutDialog
import app.workout.tracker.actions.UserUnitsViewModel
import app.units2.Units
import app.analytics.AnalyticsManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import tech.torravel.running.databinding.FragmentWorkoutTrackerBinding
import tech.torravel.running.ui.pedometer.PedometerService
import map.gps.runningforweightloss.runningtracker.R

class WorkoutTrackerFragment : PedometerBaseFragment<FragmentWorkoutTrackerBinding>() {

    private val engine: AnalyticsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val viewModel: UserUnitsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<UserUnitsViewModel>() }

    override fun createBinding(parent: ViewGroup?): FragmentWorkoutTrackerBinding {
        // With a parent, the binding is inflated against it for layout params but not attached.
        return if (parent == null) {
            FragmentWorkoutTrackerBinding.inflate(layoutInflater)
        } else {
            FragmentWorkoutTrackerBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun applyPadding(
        baseLeft: Int,
        baseTop: Int,
        baseRight: Int,
        baseBottom: Int
    ) {
        // Only the top inset goes to the root and the bottom inset to the controls. Left and right
        // are ignored.
        binding.root.updatePadding(top = baseTop)
        binding.workoutControls.updatePadding(bottom = baseBottom)
    }

    override fun onPedometerConnected(service: PedometerService) {
        val controller = service.workoutController

        val workoutId = requireArguments().getInt(ARG_WORKOUT_ID)
        val challengeId = requireArguments().getInt(ARG_CHALLENGE_ID)
        val challengeName = requireArguments().getString(ARG_CHALLENGE_NAME) ?: ""
        val dayNumber = requireArguments().getInt(ARG_DAY_NUMBER)
        // Only a workout that is not already active is reset and set up from the arguments.
        // Reconnecting to the service while a workout is active keeps that workout and only
        // rebinds the views below.
        if (!controller.isWorkoutActive) {
            controller.reset()
            controller.challengeDayId = challengeId
            controller.challengeDayNumber = dayNumber
            controller.challengeName = challengeName
            controller.workoutState.value = WorkoutState.RUNNING
            // The load runs on the controller's own scope, so it does not depend on this view's
            // lifecycle. The state is already RUNNING before it starts.
            controller.scope.launch { controller.loadWorkoutById(workoutId) }
        }
        binding.workoutControls.apply {
            setOnPlayClicked(FinishWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnPauseClicked(PauseWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnStopClicked(ShowStopDialogAction(this@WorkoutTrackerFragment, controller))
            setOnFinishClicked(CancelWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnNextClicked(NextWorkoutAction(this@WorkoutTrackerFragment, controller))
            setOnPrevClicked(ResumeWorkoutAction(this@WorkoutTrackerFragment, controller))
        }

        viewModel.userUnits.observe(viewLifecycleOwner) { units ->
            if (units == null) return@observe
            val unitId = when (units) {
                Units.METRIC -> R.string.units_kilometers
                Units.IMPERIAL -> R.string.units_miles
            }
            binding.distanceView.setTitle(unitId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.workoutDurationMillis.collect { timeSpentMs ->
                val type = controller.workoutWithBlocks.value?.type
                // For TIME-tracked workouts the total duration text is not updated here.
                if (type == TrackingType.TIME) return@collect

                // The hour count picks the format. 3,599,000 ms shows "59:59", while 3,600,000 ms
                // is 1 hour and shows "01:00:00".
                val hours = TimeUnit.MILLISECONDS.toHours(timeSpentMs)
                val format = if (hours <= 0) {
                    TIMER_FORMAT
                } else {
                    TIMER_FORMAT_WITH_HOURS
                }
                // The elapsed millis are formatted as a date, so the zone must be UTC. In UTC+2
                // the hour field would otherwise read 2 too high.
                val timeSpentFormat = SimpleDateFormat(format, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                binding.txtTotalDuration.text = timeSpentFormat.format(timeSpentMs)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.distance.collect { distance ->
                binding.distanceView.setValue(distance)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.pace.collect { pace ->
                binding.paceView.setValue(pace)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.calories.collect { calories ->
                binding.caloriesView.setValue(calories)
            }
        }

        // Progress reads both blockDistance and blockTimeLeftMillis, so it is recomputed when
        // either one emits.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.blockDistance.collect {
                binding.workoutControls.setProgress(getProgress(controller))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Equal consecutive second counts are dropped, so the time-left text is set only when
            // the value changes.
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
    }

    /** Part of the current block already done, from 0 to 1. */
    fun getProgress(workoutController: WorkoutController): Float {
        // With no current block, or a block total of zero or less, the result is 0, which avoids
        // dividing by zero. A time block of 60,000 ms with 15,000 ms left gives 0.75. The distance
        // branch divides (block distance − blockDistance) by the block distance, so 1000 and 250
        // give 0.75.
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

    override fun onDestroyView() {
        // The controller is reset whatever its state whenever this view is destroyed.
        pedometerService?.workoutController?.reset()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
    }

    override fun isValid(): Boolean {
        pedometerService?.workoutController?.let { controller ->
            when (controller.workoutState.value) {
                WorkoutState.RUNNING -> {
                    // A running workout is paused while the dialog is open, and cancelling resumes
                    // it. Other states pass no cancel callback.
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
        // Returns true whether or not a dialog was shown. With no connected service, no dialog is
        // shown.
        return true
    }

    override fun onResume() {
        super.onResume()
        // While this screen is resumed, the volume keys change the music stream. onPause restores
        // the default stream.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private fun stopTracking(
        workoutController: WorkoutController,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The STOP click is tracked before the dialog opens, so it is recorded even if the user
        // then resumes.
        workoutController.trackButtonClick(WorkoutControl.STOP)
        AlertBottomDialog.show(
            fragment = this,
            dialogListener = StopWorkoutDialog(
                onStopClicked = onConfirm,
                onResumeClicked = onCancel
            )
        )
    }

    companion object {
        private const val TIMER_FORMAT_WITH_HOURS = "HH:mm:ss"
        private const val TIMER_FORMAT = "mm:ss"

        private const val ARG_WORKOUT_ID = "arg_workout_id"
        private const val ARG_CHALLENGE_ID = "arg_challenge_id"
        private const val ARG_CHALLENGE_NAME = "arg_challenge_name"
        private const val ARG_DAY_NUMBER = "arg_day_number"

        /**
         * The keys must match those read in onPedometerConnected. Missing ints read back as 0, and
         * a missing name becomes "".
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
}
