/*
 * Saves the blocks of each workout and then removes any blocks of that workout positioned after
 * the highest position in the list. Workouts that are not in the list keep their blocks.
 */
package app.goals.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.data.entity.WorkoutBlockEntity

@Dao
abstract class WorkoutBlockDao : BaseDao<WorkoutBlockEntity>() {

    @Query("DELETE FROM ${WorkoutBlockEntity.TABLE_NAME} WHERE ${WorkoutBlockEntity.Column.WORKOUT_ID} = :workoutId AND ${WorkoutBlockEntity.Column.POSITION} > :position")
    abstract suspend fun deleteOutdatedBlocks(workoutId: Int, position: Int)

    @Transaction
    open suspend fun insertAndDeleteOutdated(blocks: List<WorkoutBlockEntity>) {
        insertOrUpdate(blocks)
        // Blocks for workout 3 at positions 0, 1 and 2 lead to deleting workout 3's blocks above
        // position 2.
        blocks.groupBy { it.workoutId }.mapValues { entry -> entry.value.maxOf { it.position } }
            .forEach { (workoutId, position) -> deleteOutdatedBlocks(workoutId, position) }
    }
}
