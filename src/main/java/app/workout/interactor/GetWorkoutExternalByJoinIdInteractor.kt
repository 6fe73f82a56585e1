/*
 * Looks up the external workout linked to a join id: the id goes to the workout external DAO from
 * the repository's database, and a found row is converted by the block mapper, while a missing row
 * yields null.
 */
package app.workout.interactor

import app.core.task.Interactor
import app.data.repository.WorkoutsRepository
import app.goals.db.getWorkoutExternalByJoinId
import app.goals.db.workoutExternalDao
import app.mapper.BlockMapper
import app.workout.model.WorkoutExternal

class GetWorkoutExternalByJoinIdInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutMapper: BlockMapper
) : Interactor<Int, WorkoutExternal?>() {
    override suspend fun execute(params: Int): WorkoutExternal? {
        return workoutsRepository
            .database
            .workoutExternalDao()
            .getWorkoutExternalByJoinId(params)?.let { it ->
                workoutMapper.map(it)
            }
    }

}
