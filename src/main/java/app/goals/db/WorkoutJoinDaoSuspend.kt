/*
 * Adapts WorkoutJoinDao's continuation-passing queries into suspend functions. Each wrapper hands
 * the caller's continuation to its query through suspendCoroutineUninterceptedOrReturn, so the
 * query may return its value directly or resume the coroutine later. The wrappers only forward
 * arguments and add no logic of their own.
 */
package app.goals.db

import app.data.projection.TrainingPlanIdWithPositionProjection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin suspend forms of WorkoutJoinDao's Continuation-style queries, for the workout interactors.

suspend fun WorkoutJoinDao.getTrainingPlans(): List<TrainingPlanIdWithPositionProjection> =
    suspendCoroutineUninterceptedOrReturn { getTrainingPlans(it) }

/** Whether the plan's workout was already completed before; null when no row matches. */
suspend fun WorkoutJoinDao.isWorkoutSkipped(planId: Int, workoutId: Int): Boolean? =
    suspendCoroutineUninterceptedOrReturn { isWorkoutCompleted(planId, workoutId, it) }

/** Whether none of the plan's workouts is left uncompleted. */
suspend fun WorkoutJoinDao.isLastWorkout(trainingPlanId: Int): Boolean =
    suspendCoroutineUninterceptedOrReturn { isPlanCompleted(trainingPlanId, it) }

/**
 * A null from getLastCompletedTimestamp passes through unchanged.
 */
suspend fun WorkoutJoinDao.getLastCompleteTimestamp(): Long? =
    suspendCoroutineUninterceptedOrReturn { getLastCompletedTimestamp(it) }

/**
 * Runs the same query as getLastCompleteTimestamp, so both names always give the same answer.
 */
suspend fun WorkoutJoinDao.getLatestCompletedWorkoutTimestamp(): Long? = getLastCompleteTimestamp()
