package app.pedometer.workout

/** Kotlin callers build the Java WorkoutNotificationUpdate lambda with named arguments and no completion. */
fun WorkoutNotificationUpdate(helper: WorkoutNotificationHelper, workoutController: WorkoutController) =
    WorkoutNotificationUpdate(helper, workoutController, null)
