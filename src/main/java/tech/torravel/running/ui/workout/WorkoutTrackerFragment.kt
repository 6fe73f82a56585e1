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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import map.gps.runningforweightloss.runningtracker.R
import app.ui.binding.FragmentWorkoutTrackerBinding

@AndroidEntryPoint
class WorkoutTrackerFragment : BaseInsetsFragment(R.layout.fragment_workout_tracker) {
    //region Main

    private class WorkoutStatsCollector(
        private val flow: Flow<WorkoutWithBlocks?>,
        private val fragment: WorkoutTrackerFragment,
        private val workoutController: WorkoutController,
    ) {
        suspend fun collect() {
            // Each non-null emission logs the load event again and forces the controls into
            // RUNNING. Time is sent in whole minutes, with truncation, so 150 s gives 2. Distance
            // is divided by 1000, so 5300 gives 5.3.
            flow.collect { workout ->
                workout?.let { w ->
                    fragment.engine.value.trackEventWithParams(
                        "tracker__screen__load",
                        "training_plan_name" to workoutController.workoutTag,
                        "training_plan_id" to workoutController.currentBlockIndex,
                        "day_number" to workoutController.blockLoopCounter,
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
                    // There is one section per block, so the weights below line up by index. For
                    // example, a 2450 m block at pace speed 10 rounds to 2.5 km and gets weight
                    // 2.5 / 10 * 3600 = 900.
                    fragment.binding.progressBar.setSectionsCount(w.workoutBlocks.size)
                    // Section weight is the block's duration in seconds: for distance blocks
                    // the distance (km, rounded to one decimal) divided by the pace speed
                    fragment.binding.progressBar.setSectionWeights(w.workoutBlocks.map { b ->
                        if (b.hasDistance) {
                            (BigDecimal((b.distance.toFloat() / 1000).toDouble())
                                .setScale(1, RoundingMode.HALF_UP)
                                .toFloat() / b.pace.speed * 3600f)
                                .toInt()
                        } else {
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
        suspend fun collect() {
            flow.collect { b ->
                b?.let { s ->
                    fragment.binding.txtDescription.text =
                        ExerciseAdvisePhrase(s).getText(fragment.requireContext())
                            ?: when (s.pace.ordinal) {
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
                    fragment.binding.blockTypeText.text = s.blockType.title
                    // The text is "min-max" when both limits are set, or just min when max is
                    // null. It is null when min is null.
                    val targetHr =
                        s.minHeartRate?.let { min ->
                            s.maxHeartRate
                                ?.let { max -> "$min-$max" } ?: run { min.toString() }
                        }
                    fragment.binding.txtTargetHr.apply {
                        // Visibility depends only on minHeartRate, so a block with only a max
                        // hides the label.
                        s.minHeartRate?.let {
                            text = fragment.getString(R.string.workout_target_hr, targetHr)
                            isVisible = true
                        } ?: run {
                            isGone = true
                        }
                    }
                    fragment.binding.controlsView.setProgress(s.position)
                    with(fragment.binding.progressBar) {
                        // Sections are counted from 1, so the block at position 0 fills the first
                        // section.
                        val newSection = s.position + 1
                        val progress = fragment.getSectionProgress(workoutController)
                        // A change is applied only when the new section falls within
                        // 0..sectionsCount and differs from the current one, so a repeated
                        // emission of the same block leaves the bar alone.
                        if (newSection in 0..sectionsCount) {
                            if (newSection != currentSection) {
                                currentSection = newSection
                                // If the controller reports a section progress, the bar jumps to
                                // it. Otherwise it animates to the boundary of the new section.
                                progress?.let { p ->
                                    setProgress(p, true)
                                } ?: animateProgress(newSection)
                            }
                        }
                    }
                }
            }
        }
    }

    override val viewBinding: FragmentWorkoutTrackerBinding
        by viewBinding(onViewDestroyed = {})

    @Inject
    lateinit var engine: Lazy<AnalyticsManager>

    /**
     * The controller is lazy because requireContext() is valid only once the fragment is attached.
     */
    private val workoutController: WorkoutController by lazy { WorkoutController(requireContext()) }

    //endregion

    //region Lifecycle

    override fun doOnViewCreated(savedInstanceState: Bundle?) {

        super.doOnViewCreated(savedInstanceState)
        // The service is bound before any flow is collected, so the collectors read from the bound
        // controller.
        workoutController.bindService(requireActivity())
        binding.controlsView.apply {

            unitsSwitch
                .debounceClicks()
                .onEach {
                    workoutController.switchUnits()
                }
                .launchInWhenStarted(lifecycleScope)

            pauseOrResumeButton
                .debounceClicks()
                .onEach {
                    when (workoutController.getWorkoutState()) {
                        WorkoutState.RUNNING -> {
                            workoutController.onPause()
                            engine.value.trackEventWithParams(AnalyticsConst.Event.TRACKER__RUNNING__PAUSE)
                        }

                        WorkoutState.PAUSED -> {
                            workoutController.onResume()
                            engine.value.trackEventWithParams(AnalyticsConst.Event.TRACKER__RUNNING__RESUME)
                        }

                        else -> {
                        }
                    }
                }
                .launchInWhenStarted(lifecycleScope)

            nextButton
                .debounceClicks()
                .onEach {
                    // Taps while paused or in any other state are ignored.
                    if (workoutController.getWorkoutState() == WorkoutState.RUNNING) {
                        workoutController.showNextBlock()
                            .also {
                                engine.value.trackEventWithParams(AnalyticsConst.Event.TRACKER__RUNNING__NEXT)
                            }
                    }
                }
                .launchInWhenStarted(lifecycleScope)

            stopButton
                .debounceClicks()
                .onEach {
                    when (workoutController.getWorkoutState()) {
                        // While running, a stop tap only logs the event and does not change the
                        // state.
                        WorkoutState.RUNNING -> {
                            engine.value.trackEventWithParams(AnalyticsConst.Event.TRACKER__TRAINING__STOP)
                        }

                        WorkoutState.PAUSED -> {
                            // The confirmation dialog opens only while paused and before
                            // completion. Any result other than true resumes the workout.
                            if (!workoutController.isWorkoutCompleted()) {
                                WorkoutTrackerDialog.getDialog(childFragmentManager, true)
                                    .doOnResult { isCompleted ->
                                        if (isCompleted != true) {
                                            workoutController.onResume()
                                        }
                                    }
                            }
                        }

                        else -> {
                        }
                    }
                }
                .launchInWhenStarted(lifecycleScope)
        }

        workoutController.let {
            // Collection is suspended while the fragment is below STARTED and resumes on restart.
            lifecycleScope.launchWhenStarted {
                WorkoutStatsCollector(
                    it.statsFlow,
                    this@WorkoutTrackerFragment,
                    it
                ).collect()
            }
            lifecycleScope.launchWhenStarted {
                WorkoutSectionCollector(
                    it.currentBlock,
                    this@WorkoutTrackerFragment,
                    it
                ).collect()
            }
            it.state
                .onEach { s ->
                    binding.controlsView.apply {
                        setState(s)
                    }
                }
                .launchInWhenStarted(lifecycleScope)
            it.timer
                .onEach { t ->
                    binding.controlsView.setTimer(t)
                }
                .launchInWhenStarted(lifecycleScope)
            it.distanceForSwitch
                .onEach { s ->
                    binding.controlsView.setDistance(s)
                }
                .launchInWhenStarted(lifecycleScope)
            it.caloriesForSwitch
                .onEach { s ->
                    binding.controlsView.setCalories(s)
                }
                .launchInWhenStarted(lifecycleScope)
            it.switchDistance
                .onEach { s ->
                    binding.controlsView.setDistanceSwitchState(s)
                }
                .launchInWhenStarted(lifecycleScope)
            it.workoutCompleted
                .onEach { s ->
                    if (s) {
                        this@WorkoutTrackerFragment.findNavController().run {
                            // This check stops a second navigation when completion emits true
                            // again after the tracker has already left the screen.
                            if (currentDestination?.id == R.id.workoutTrackerFragment) {
                                navigate(R.id.workoutEvaluationFragment)
                            }
                        }
                    }
                }
                .launchInWhenStarted(lifecycleScope)
        }
    }

    override fun onInitInsetsLayout(savedInstanceState: Bundle?) {
        super.onInitInsetsLayout(savedInstanceState)
        // Only the bottom card takes the bottom inset as padding, keeping the controls above the
        // system bar.
        applyInsetsToPadding(
            binding.bottomCard,
            includeBottom = true
        )
    }

    //endregion
}
