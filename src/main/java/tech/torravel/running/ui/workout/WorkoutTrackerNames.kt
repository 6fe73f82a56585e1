/*
 * Maps views of the generated fragment_workout_tracker binding to the role names the tracker code
 * reads, and turns the controller's remaining-time getter into a property. Each is a read-only
 * extension whose getter just returns the underlying member on every access, so nothing is cached.
 */
package tech.torravel.running.ui.workout

import app.pedometer.workout.WorkoutController
import app.ui.binding.FragmentWorkoutTrackerBinding
import tech.torravel.running.ui.widgets.progress.SectionProgressBar
import tech.torravel.running.ui.widgets.property.PropertyView
import tech.torravel.running.ui.workout.views.WorkoutsControlsView

// The names the tracker code uses for the views of fragment_workout_tracker.

val FragmentWorkoutTrackerBinding.progressBar: SectionProgressBar
    get() = progress

val FragmentWorkoutTrackerBinding.controlsView: WorkoutsControlsView
    get() = workoutControls

val FragmentWorkoutTrackerBinding.distanceView: PropertyView
    get() = propertyDistance

val FragmentWorkoutTrackerBinding.paceView: PropertyView
    get() = propertyPace

val FragmentWorkoutTrackerBinding.caloriesView: PropertyView
    get() = propertyCalories

/** Time left in the whole workout (see [WorkoutController.getRemainingTimeMillis]). */
val WorkoutController.remainingTimeMillis: Long
    get() = getRemainingTimeMillis()
