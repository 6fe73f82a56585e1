/*
 * Runs two sync steps, each inside coroutineScope: one fetches each plan's workouts into a map by
 * plan id, and the other stores joins for them using the completed-workout data. coroutineScope
 * returns only after every coroutine started in it has finished, and on a failure it cancels the
 * rest and rethrows, so a caller sees each step as done or failed. The map loadWorkoutsByPlans
 * returns has the shape insertWorkoutJoins takes as requests.
 */
package app.training.sync

import app.api.model.WorkoutApiModel
import app.data.entity.TrainingPlanEntity
import app.data.entity.TrainingPlanToWorkoutJoin
import kotlinx.coroutines.coroutineScope

// The steps SyncWorkoutsAction runs, each in its own coroutine scope.

/** Workouts of each plan fetched from the API, keyed by plan id in plan position order. */
suspend fun loadWorkoutsByPlans(
    interactor: SyncTrainingPlans,
    trainingPlans: List<TrainingPlanEntity>
): Map<Int, List<WorkoutApiModel>> = coroutineScope {
    // The lambda object is invoked with this scope, so coroutines it launches are children that
    // this call waits for.
    LoadWorkoutsByPlansLambda(interactor, trainingPlans)(this)
}

/** Stores the plan-workout joins of the fetched workouts, marking the completed ones. */
suspend fun insertWorkoutJoins(
    interactor: SyncTrainingPlans,
    requests: Map<Int, List<WorkoutApiModel>>,
    joins: List<SyncTrainingPlans.CompleteWorkoutData>
) = coroutineScope {
    InsertWorkoutJoinsLambda(interactor, requests, joins)(this)
}

/** A copy of the join with the given completion state. */
fun TrainingPlanToWorkoutJoin.copy(isCompleted: Boolean, completeTimestamp: Long) =
    TrainingPlanToWorkoutJoin(id, trainingPlanId, position, workoutId, isCompleted, completeTimestamp)
