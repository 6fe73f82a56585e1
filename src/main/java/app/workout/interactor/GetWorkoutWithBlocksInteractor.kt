/*
 * Serves a workout id as an Interactor: execute passes it to getWorkoutWithBlocks, which awaits
 * the Continuation-style DAO query and maps the stored projection with WorkoutMapper. A missing
 * row stays null, and the mapper is not called for it.
 */
package app.workout.interactor

import app.core.task.Interactor
import app.data.projection.WorkoutWithBlocksProjection
import app.data.repository.WorkoutsRepository
import app.mapper.WorkoutMapper
import app.workout.model.WorkoutWithBlocks
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads one workout with its blocks from the local database; null when it is not stored.
 */
class GetWorkoutWithBlocksInteractor(
    private val repository: WorkoutsRepository,
    private val workoutMapper: WorkoutMapper,
) : Interactor<Int, WorkoutWithBlocks?>() {

    override suspend fun execute(params: Int): WorkoutWithBlocks? = getWorkoutWithBlocks(params)

    suspend fun getWorkoutWithBlocks(workoutId: Int): WorkoutWithBlocks? =
        suspendCoroutineUninterceptedOrReturn<WorkoutWithBlocksProjection?> {
            // The DAO gets the continuation directly; if it suspends, this call waits until the
            // query resumes it.
            repository.database.trainingPlanWorkoutJoinDao().getWorkoutBlockInfo(workoutId, it)
        }?.let { workoutMapper.map(it) }
}
