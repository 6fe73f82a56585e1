/*
 * Takes elapsed seconds and updates two text views of the fragment, formatting each with a UTC
 * SimpleDateFormat that shows hours only from one hour upward. For time-tracked workouts the
 * total-duration view shows the controller's remaining time, not the emitted value.
 */
package tech.torravel.running.ui.workout

import app.tracker.data.profile.TrackingType
import app.pedometer.workout.WorkoutController
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Receives the elapsed seconds; updates the total duration of time-based workouts
// and the left text of blocks that are not measured by distance.
class DurationCollector2(
    private val workoutController: WorkoutController,
    private val workoutTrackerFragment: WorkoutTrackerFragment
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val workoutWithBlocks = workoutController.workoutWithBlocks.value
        if (workoutWithBlocks?.type == TrackingType.TIME) {
            val remainingTimeMillis = workoutController.remainingTimeMillis
            val textView = workoutTrackerFragment.binding.txtTotalDuration
            // Example: 3,725,000 ms is one whole hour, so "HH:mm:ss" prints 01:02:05; 125,000 ms
            // prints 02:05.
            val pattern = if (TimeUnit.MILLISECONDS.toHours(remainingTimeMillis) > 0L) "HH:mm:ss" else "mm:ss"
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            // UTC keeps the local zone offset out of the millisecond count, which is formatted as
            // a clock time.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            textView.text = simpleDateFormat.format(remainingTimeMillis)
        }
        val workoutBlock = workoutController.currentWorkoutBlock.value
        if (workoutBlock == null || !workoutBlock.hasDistance) {
            val textView2 = workoutTrackerFragment.binding.txtLeft
            // The emitted value is in seconds while format expects milliseconds, so 90 s becomes
            // 90,000 ms and prints 01:30.
            val millis2 = TimeUnit.SECONDS.toMillis(value)
            val pattern2 = if (TimeUnit.MILLISECONDS.toHours(millis2) <= 0L) "mm:ss" else "HH:mm:ss"
            val simpleDateFormat2 = SimpleDateFormat(pattern2, Locale.getDefault())
            simpleDateFormat2.timeZone = TimeZone.getTimeZone("UTC")
            textView2.text = simpleDateFormat2.format(millis2)
        }
    }
}
