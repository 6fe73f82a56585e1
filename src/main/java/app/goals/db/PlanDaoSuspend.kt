package app.goals.db

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin suspend forms of PlanDao's Continuation-style queries, for the workout interactors.

suspend fun PlanDao.isWorkoutSkipped(planId: Int, workoutId: Int): Boolean? =
    suspendCoroutineUninterceptedOrReturn { isWorkoutSkipped(planId, workoutId, it) }

suspend fun PlanDao.isLastWorkout(trainingPlanId: Int): Boolean =
    suspendCoroutineUninterceptedOrReturn { isLastWorkout(trainingPlanId, it) }

suspend fun PlanDao.getLastCompleteTimestamp(): Long? =
    suspendCoroutineUninterceptedOrReturn { getLastCompleteTimestamp(it) }

suspend fun PlanDao.getLatestCompletedWorkoutTimestamp(): Long? = getLastCompleteTimestamp()
