/*
 * Gives the database's join DAO a second name and turns its continuation-taking block lookup into
 * a suspend function.
 */
package app.goals.db

import app.data.projection.WorkoutExternalProjection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tech.torravel.running.data.local.db.PersistenceDatabase

// The workout-by-join-id query of WorkoutBlockQueryDao (trainingPlanWorkoutJoinDao()) in the form
// GetWorkoutExternalByJoinIdInteractor calls it.

fun PersistenceDatabase.workoutExternalDao(): WorkoutBlockQueryDao = trainingPlanWorkoutJoinDao()

/**
 * The join id goes to getBlockById unchanged. The DAO may answer at once or resume later, and a
 * null result passes through as is.
 */
suspend fun WorkoutBlockQueryDao.getWorkoutExternalByJoinId(joinId: Int): WorkoutExternalProjection? =
    suspendCoroutineUninterceptedOrReturn { getBlockById(joinId, it) }
