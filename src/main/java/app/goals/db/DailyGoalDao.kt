/*
 * Stores one goal row per date string and reads it back by date, either once or as LiveData. Most
 * writes are conditional UPDATE statements that only move counters upward. Batch sync goes through
 * insertOrUpdateIfNeeded: new dates are inserted, and an existing date is overwritten only when
 * the incoming step count is higher. Synced step counts are written separately through
 * setSyncedSteps.
 */
package app.goals.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.data.entity.DailyGoalEntity

@Dao
abstract class DailyGoalDao : BaseDao<DailyGoalEntity>() {

    /**
     * Matches the date by exact string equality, so callers must use the same date format that was
     * stored.
     */
    @Query("SELECT * FROM ${DailyGoalEntity.TABLE_NAME} WHERE ${DailyGoalEntity.Column.DATE} = :date")
    abstract suspend fun getGoalByDate(date: String): DailyGoalEntity?

    @Query("SELECT * FROM ${DailyGoalEntity.TABLE_NAME} WHERE ${DailyGoalEntity.Column.DATE} = :date")
    abstract fun observeGoalByDate(date: String): LiveData<DailyGoalEntity?>

    /**
     * Sorts on the stored date string, so the order is chronological only if the date format sorts
     * that way as text.
     */
    @Query("SELECT * FROM ${DailyGoalEntity.TABLE_NAME} ORDER BY ${DailyGoalEntity.Column.DATE} DESC")
    abstract fun observeAllGoals(): LiveData<List<DailyGoalEntity>>

    @Query("SELECT * FROM ${DailyGoalEntity.TABLE_NAME} ORDER BY ${DailyGoalEntity.Column.DATE} ASC")
    abstract suspend fun getAllGoals(): List<DailyGoalEntity>

    /**
     * Changes nothing unless the stored steps are strictly lower than the new steps. Equal or
     * higher stored steps leave every column, including synced steps, as they are.
     */
    @Query(""
            + "UPDATE ${DailyGoalEntity.TABLE_NAME} "
            + "SET ${DailyGoalEntity.Column.STEPS} = :steps, ${DailyGoalEntity.Column.CALORIES} = :calories, "
            + "${DailyGoalEntity.Column.DISTANCE_WALKING_METERS} = :distanceWalkingMeters, ${DailyGoalEntity.Column.DISTANCE_RUNNING_METERS} = :distanceRunningMeters, "
            + "${DailyGoalEntity.Column.TIME} = :time, ${DailyGoalEntity.Column.SYNCED_STEPS} = :syncedSteps "
            + "WHERE ${DailyGoalEntity.Column.DATE} = :date AND ${DailyGoalEntity.Column.STEPS} < :steps"
    )
    abstract fun updateGoalIfMoreSteps(
            date: String, steps: Int, calories: Double,
            distanceWalkingMeters: Double, distanceRunningMeters: Double,
            time: Long, syncedSteps: Int,
    )

    // update progress if it's not lower than current progress
    @Query(""
            + "UPDATE ${DailyGoalEntity.TABLE_NAME} "
            + "SET ${DailyGoalEntity.Column.CALORIES_PROGRESS} = :calories, "
            + "${DailyGoalEntity.Column.TIME_PROGRESS} = :time, "
            + "${DailyGoalEntity.Column.DISTANCE_PROGRESS_METERS} = :distance "
            + "WHERE ${DailyGoalEntity.Column.DATE} = :date "
            + "AND ${DailyGoalEntity.Column.CALORIES_PROGRESS} <= :calories "
            + "AND ${DailyGoalEntity.Column.TIME_PROGRESS} <= :time "
            + "AND ${DailyGoalEntity.Column.DISTANCE_PROGRESS_METERS} <= :distance"
    )
    /**
     * All three stored progress values must be at or below the new ones. With stored calories 200,
     * time 30, distance 1000, the values 250, 25, 1200 update nothing, because 25 is less than 30.
     * Returns the number of rows changed, which is 0 when the check fails or no row has that date.
     */
    abstract suspend fun updateGoalProgress(date: String, calories: Double, time: Long, distance: Double): Int

    // update goal if it's lower than new values
    @Query(""
            + "UPDATE ${DailyGoalEntity.TABLE_NAME} "
            + "SET ${DailyGoalEntity.Column.CALORIES} = :calories, "
            + "${DailyGoalEntity.Column.TIME} = :time, "
            + "${DailyGoalEntity.Column.DISTANCE_RUNNING_METERS} = :distance "
            + "WHERE ${DailyGoalEntity.Column.DATE} = :date "
            + "AND (${DailyGoalEntity.Column.CALORIES} < :calories "
            + "OR ${DailyGoalEntity.Column.TIME} < :time "
            + "OR ${DailyGoalEntity.Column.DISTANCE_RUNNING_METERS} < :distance)"
    )
    /**
     * A single larger value is enough to match. All three columns are then overwritten, so with
     * stored time 40 and new calories higher but new time 20, the time becomes 20. Returns the
     * number of rows changed.
     */
    abstract suspend fun updateGoalTarget(date: String, calories: Double, time: Long, distance: Double): Int

    @Query(""
            + "UPDATE ${DailyGoalEntity.TABLE_NAME} "
            + "SET ${DailyGoalEntity.Column.STEPS} = :steps "
            + "WHERE ${DailyGoalEntity.Column.DATE} = :date "
            + "AND ${DailyGoalEntity.Column.STEPS} < :steps"
    )
    /**
     * Only raises the step count, never lowers it. Returns 1 when the row changed and 0 otherwise.
     */
    abstract suspend fun updateSteps(date: String, steps: Int): Int

    @Query(""
            + "UPDATE ${DailyGoalEntity.TABLE_NAME} "
            + "SET ${DailyGoalEntity.Column.SYNCED_STEPS} = :syncedSteps "
            + "WHERE ${DailyGoalEntity.Column.DATE} = :date"
    )
    /**
     * Sets the value without any comparison. A date with no row is silently skipped.
     */
    abstract suspend fun updateSyncedStep(date: String, syncedSteps: Int)

    @Query("SELECT COUNT(*) FROM ${DailyGoalEntity.TABLE_NAME}")
    abstract suspend fun count(): Int

    /**
     * Takes the greatest date string in the table, or null when it is empty.
     */
    @Query("SELECT ${DailyGoalEntity.Column.DATE} FROM ${DailyGoalEntity.TABLE_NAME} ORDER BY ${DailyGoalEntity.Column.DATE} DESC LIMIT 1")
    abstract suspend fun getLatestDate(): String?

    @Transaction
    open suspend fun insertOrUpdateIfNeeded(values: List<DailyGoalEntity>) {
        // Existing dates conflict and get -1 here instead of being inserted.
        val insertedIds = insertRows(values)

        val updatedValues = filterNewValues(insertedIds, values)

        for (v in updatedValues) {
            // Each existing date is overwritten only when its incoming steps exceed the stored
            // steps.
            updateGoalIfMoreSteps(
                v.date,
                v.steps,
                v.calories,
                v.distanceWalkingMeters,
                v.distanceRunningMeters,
                v.time,
                v.syncedSteps
            )
        }
    }

    @Transaction
    open suspend fun setSyncedSteps(map: Map<String, Int>) {
        // Runs every entry in one transaction, so a failure rolls back the earlier updates. An
        // empty map does nothing.
        for ((date, syncedSteps) in map) {
            updateSyncedStep(date, syncedSteps)
        }
    }
}
