/*
 * Gives CompleteWorkoutRequest a Kotlin default for the activity type. The alias reaches the real
 * constructor, which the same-named function would otherwise shadow.
 */
package app.data.request

private typealias Request = CompleteWorkoutRequest

/** Builds a completion request; the activity type defaults to "walking". */
fun CompleteWorkoutRequest(
    activityType: String = "walking",
    createdAt: String,
    trainingId: Int,
    trainingPlanId: Int
): CompleteWorkoutRequest = Request(activityType, createdAt, trainingId, trainingPlanId)
