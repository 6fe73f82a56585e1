/*
 * Turns each Continuation-style DAO query into a suspend function so the training plan sync can
 * call it directly. Each wrapper passes the caller's continuation as the DAO method's last
 * argument. If the DAO returns the suspension marker, the coroutine suspends until the query
 * resumes it; otherwise the returned value is the result at once.
 */
package app.training.sync

import app.data.entity.TrainingPlanToWorkoutJoin
import app.data.projection.IdWithUpdatedAtProjection
import app.goals.db.PlanDao
import app.goals.db.WorkoutBlockQueryDao
import app.goals.db.WorkoutJoinDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin suspend forms of the Continuation-style DAO queries the training plan sync calls.

/** Number of plan-workout joins stored (WorkoutJoinDao = trainingPlanDao()). */
suspend fun WorkoutJoinDao.getCount(): Int =
    suspendCoroutineUninterceptedOrReturn { getCount(it) }

/** The joins marked completed. */
suspend fun WorkoutJoinDao.getCompletedWorkouts(): List<TrainingPlanToWorkoutJoin> =
    suspendCoroutineUninterceptedOrReturn { getCompletedWorkouts(it) }

/** Deletes the plan's joins whose id is not in joinIds. */
suspend fun WorkoutJoinDao.deleteNotIn(joinIds: List<Int>, planId: Int) {
    // The explicit Unit type lets the block compile for a call whose value is dropped; the
    // function returns once the deletion has completed.
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteNotIn(joinIds, planId, it) }
}

/** Id and updatedAt of the stored workouts with these ids (WorkoutBlockQueryDao = trainingPlanWorkoutJoinDao()). */
suspend fun WorkoutBlockQueryDao.getBlockSummaries(ids: List<Int>): List<IdWithUpdatedAtProjection> =
    suspendCoroutineUninterceptedOrReturn { getBlockSummaries(ids, it) }

/** Ids of all stored workouts. */
suspend fun WorkoutBlockQueryDao.getBlockIds(): List<Int> =
    suspendCoroutineUninterceptedOrReturn { getBlockIds(it) }

/** The user's plan id (users.plan_id), null without a user (PlanDao = workoutDao()). */
suspend fun PlanDao.getPlanCount(): Int? =
    suspendCoroutineUninterceptedOrReturn { getPlanCount(it) }
