/*
 * Keeps the local set of training plans and exposes them as relation projections, through
 * LiveData, Flow or one-shot reads. The active plan is the first row with the active flag set to
 * 1. insertAndDeleteOutdated replaces the table with a given list: it first removes ids missing
 * from that list, then inserts or updates the rest.
 */
package app.goals.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.data.entity.TrainingPlanEntity
import app.data.projection.IdWithUpdatedAtProjection
import app.data.projection.TrainingPlanIdWithPositionProjection
import app.data.projection.TrainingPlanWithDataProjection
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TrainingPlanDao : BaseDao<TrainingPlanEntity>() {

    @Query("SELECT * FROM ${TrainingPlanEntity.TABLE_NAME}")
    @Transaction
    abstract fun observeAllPlans(): LiveData<List<TrainingPlanWithDataProjection>>

    @Query("SELECT `${TrainingPlanEntity.Column.ID}` FROM ${TrainingPlanEntity.TABLE_NAME}")
    abstract suspend fun getAllIds(): List<Int>

    /**
     * Only one active plan is returned, even if several rows carry the flag.
     */
    @Query("SELECT * FROM ${TrainingPlanEntity.TABLE_NAME} WHERE `${TrainingPlanEntity.Column.ACTIVE}` = 1 LIMIT 1")
    @Transaction
    abstract fun observeActivePlan(): Flow<TrainingPlanWithDataProjection?>

    /**
     * This call is not suspend and blocks its caller. Room rejects such queries on the main thread
     * unless that is explicitly allowed.
     */
    @Query("SELECT * FROM ${TrainingPlanEntity.TABLE_NAME} WHERE `${TrainingPlanEntity.Column.ACTIVE}` = 1 LIMIT 1")
    @Transaction
    abstract fun getActivePlan(): TrainingPlanWithDataProjection?

    @Query("SELECT `${TrainingPlanEntity.Column.ID}`, `${TrainingPlanEntity.Column.UPDATED_AT}` FROM ${TrainingPlanEntity.TABLE_NAME}")
    abstract suspend fun getPlans(): List<IdWithUpdatedAtProjection>

    @Query("SELECT `${TrainingPlanEntity.Column.ID}`, `${TrainingPlanEntity.Column.POSITION}` FROM ${TrainingPlanEntity.TABLE_NAME}")
    abstract suspend fun getPlanSummaries(): List<TrainingPlanIdWithPositionProjection>

    @Transaction
    open suspend fun insertAndDeleteOutdated(trainingPlans: List<TrainingPlanEntity>) {
        // Deleting before the upsert leaves only the plans in the given list. Plans still present
        // are updated rather than recreated.
        deleteOutdatedIds(trainingPlans.map { it.id })
        insertOrUpdate(trainingPlans)
    }

    @Query("DELETE FROM ${TrainingPlanEntity.TABLE_NAME} WHERE `${TrainingPlanEntity.Column.ID}` NOT IN (:ids)")
    abstract suspend fun deleteOutdatedIds(ids: List<Int>)

    /**
     * Returns null when no plan has this id.
     */
    @Query("SELECT `${TrainingPlanEntity.Column.POSITION}` FROM ${TrainingPlanEntity.TABLE_NAME} WHERE `${TrainingPlanEntity.Column.ID}` = :id LIMIT 1")
    abstract suspend fun getPositionById(id: Int): Int?
}
