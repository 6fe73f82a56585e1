/*
 * Builds its whole layout in code: a progress bar, a centred time label and a row of six
 * equal-width buttons, stacked vertically. Callbacks sit in nullable fields that are read only at
 * click time, so they can be set at any point, and an unset one makes the click do nothing. Three
 * separate inputs drive the display. setProgress and setTimeLeft cover the current block,
 * setWorkout followed by setCurrentBlock enables prev and next, and setState picks the visible
 * buttons.
 */
package tech.torravel.running.ui.workout.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.pedometer.workout.WorkoutState
import app.workout.model.WorkoutBlock
import app.workout.model.WorkoutWithBlocks
import app.workout.tracker.actions.listeners.FinishClickListener
import app.workout.tracker.actions.listeners.PauseClickListener
import com.google.android.material.button.MaterialButton
import map.gps.runningforweightloss.runningtracker.R

/**
 * Workout tracker controls: progress of the current block, its time left, and the previous,
 * pause/play, next, stop and finish buttons. Each button runs the callback set for it; pause and
 * play swap with the workout state, and finish replaces them once the exercises are done.
 */
class WorkoutsControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * All six stay null until their setter runs; the button lambdas call them through ?.invoke.
     */
    private var onPlayClicked: (() -> Unit)? = null
    private var onPauseClicked: (() -> Unit)? = null
    private var onStopClicked: (() -> Unit)? = null
    private var onFinishClicked: (() -> Unit)? = null
    private var onNextClicked: (() -> Unit)? = null
    private var onPrevClicked: (() -> Unit)? = null

    /**
     * Kept only so setCurrentBlock can find the block's position; setCurrentBlock needs it set
     * first, or both prev and next end up disabled.
     */
    private var workout: WorkoutWithBlocks? = null

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        // 1000 steps gives tenth-of-a-percent resolution instead of ProgressBar's default 100.
        max = PROGRESS_MAX
    }
    private val timeLeftText = TextView(context).apply { gravity = Gravity.CENTER }
    private val prevButton = button(R.string.action_previous) { onPrevClicked?.invoke() }
    /**
     * The empty lambda is replaced in init by PauseClickListener; the same holds for the finish
     * button.
     */
    private val pauseButton = button(R.string.action_pause) { }
    private val playButton = button(R.string.action_play) { onPlayClicked?.invoke() }
    private val nextButton = button(R.string.action_next) { onNextClicked?.invoke() }
    private val stopButton = button(R.string.action_stop) { onStopClicked?.invoke() }
    private val finishButton = button(R.string.workout_controls_finish) { }

    init {
        orientation = VERTICAL
        // setOnClickListener replaces the listener that button() installed, so these two buttons
        // run only the listeners set here.
        pauseButton.setOnClickListener(PauseClickListener(this))
        finishButton.setOnClickListener(FinishClickListener(this))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(timeLeftText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context).apply { orientation = HORIZONTAL }
        // List order is the on-screen order. Width 0 with weight 1 gives each button an equal
        // share of the row, and hidden buttons (GONE through isVisible) leave their share to the
        // rest.
        listOf(prevButton, pauseButton, playButton, finishButton, nextButton, stopButton).forEach {
            buttons.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // With a null state no case in setState matches, so pause, play and finish start hidden
        // while prev, next and stop show.
        setState(null)
    }

    private fun button(textRes: Int, onClick: () -> Unit) = MaterialButton(context).apply {
        setText(textRes)
        setOnClickListener { onClick() }
    }

    fun setOnPlayClicked(listener: (() -> Unit)?) {
        onPlayClicked = listener
    }

    fun setOnPauseClicked(listener: (() -> Unit)?) {
        onPauseClicked = listener
    }

    fun getOnPauseClicked(): (() -> Unit)? = onPauseClicked

    fun setOnStopClicked(listener: (() -> Unit)?) {
        onStopClicked = listener
    }

    fun setOnFinishClicked(listener: (() -> Unit)?) {
        onFinishClicked = listener
    }

    fun getOnFinishClicked(): (() -> Unit)? = onFinishClicked

    fun setOnNextClicked(listener: (() -> Unit)?) {
        onNextClicked = listener
    }

    fun setOnPrevClicked(listener: (() -> Unit)?) {
        onPrevClicked = listener
    }

    /** Part of the current block already done, from 0 to 1. */
    fun setProgress(progress: Float) {
        // Clamped before scaling: 0.4 becomes 400 of 1000 and 1.5 becomes 1000; a NaN passes
        // coerceIn unchanged and toInt makes it 0.
        progressBar.progress = (progress.coerceIn(0f, 1f) * PROGRESS_MAX).toInt()
    }

    /** Time left in the current block as m:ss, e.g. 75 gives "1:15". */
    fun setTimeLeft(secondsLeft: Long) {
        // Minutes are not folded into hours, so 3600 shows as "60:00".
        timeLeftText.text = String.format("%d:%02d", secondsLeft / 60, secondsLeft % 60)
    }

    fun setWorkout(workout: WorkoutWithBlocks?) {
        this.workout = workout
    }

    /** Previous is offered after the first block and next before the last one. */
    fun setCurrentBlock(block: WorkoutBlock?) {
        // A null workout gives an empty list, so index is -1 and both buttons are disabled.
        val blocks = workout?.workoutBlocks.orEmpty()
        // indexOf compares with equals and returns the first match; a block not in the list gives
        // -1.
        val index = blocks.indexOf(block)
        prevButton.isEnabled = index > 0
        // With 3 blocks, index 0 enables only next, 1 enables both and 2 enables only prev.
        nextButton.isEnabled = index >= 0 && index < blocks.size - 1
    }

    fun setState(state: WorkoutState?) {
        // Only visibility changes here. Stop is never hidden, and any state other than RUNNING,
        // PAUSED or EXERCISES_FINISHED hides both pause and play.
        val finished = state == WorkoutState.EXERCISES_FINISHED
        pauseButton.isVisible = state == WorkoutState.RUNNING
        playButton.isVisible = state == WorkoutState.PAUSED
        finishButton.isVisible = finished
        // Once finished, prev and next disappear and finish shows; their enabled flags from
        // setCurrentBlock are left untouched.
        prevButton.isVisible = !finished
        nextButton.isVisible = !finished
    }

    private companion object {
        const val PROGRESS_MAX = 1000
    }
}
