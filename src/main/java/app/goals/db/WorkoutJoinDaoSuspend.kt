package app.goals.db

import app.data.projection.TrainingPlanIdWithPositionProjection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin suspend forms of WorkoutJoinDao's Continuation-style queries, for the workout interactors.

suspend fun WorkoutJoinDao.getPlanPosition(trainingPlanId: Int): Int? =
    suspendCoroutineUninterceptedOrReturn { getPlanPosition(trainingPlanId, it) }

suspend fun WorkoutJoinDao.getTrainingPlans(): List<TrainingPlanIdWithPositionProjection> =
    suspendCoroutineUninterceptedOrReturn { getTrainingPlans(it) }
