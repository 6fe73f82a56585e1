/*
 * Fetches daily goals from the API one page at a time and stores them through a DAO taken from the
 * database. Both load methods save the items of each page and return the next-page cursor, so a
 * caller starts from a date and then passes each returned cursor back in. updateOrInsertDailyGoal
 * runs an update supplied by the caller and inserts a new row for the date only when that update
 * changed no rows.
 */
package app.data.repository

import app.api.model.DailyGoalApiModel
import app.auth2.fetchDailyGoals
import app.data.entity.DailyGoalEntity
import app.data.mapper.DailyGoalMapper
import app.goals.db.DailyGoalDao
import app.network.api.ApiService
import tech.torravel.running.data.local.db.PersistenceDatabase

class DailyGoalRepository(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val dailyGoalEntityMapper: DailyGoalMapper
) {

    /**
     * The getter reads the DAO from the database on every access instead of keeping it in a field.
     */
    val dailyGoalDao: DailyGoalDao
        get() = database.userDao()

    fun dailyGoalDao(): DailyGoalDao = dailyGoalDao

    val api: ApiService
        get() = apiService

    suspend fun loadDailyGoalFromDate(from: String?): String? {
        val response = apiService.fetchDailyGoals(from = from)
        saveDailyGoals(response.items)
        // This is null when the reply has no paging block or no next page, which tells the caller
        // there is nothing more to load.
        return response.paging?.next
    }

    suspend fun loadDailyGoalFromCursor(cursor: String): String? {
        val response = apiService.fetchDailyGoals(cursor = cursor)
        saveDailyGoals(response.items)
        return response.paging?.next
    }

    suspend fun updateOrInsertDailyGoal(
        date: String,
        updateAction: suspend DailyGoalRepository.() -> Int,
        configNewDailyGoal: DailyGoalRepository.(DailyGoalEntity) -> DailyGoalEntity
    ): Boolean {
        val updated = updateAction(this@DailyGoalRepository)
        // Zero rows updated means no goal row matched the date. A new entity from ofDate is then
        // adjusted by configNewDailyGoal, inserted, and false is returned. Any nonzero count
        // returns true.
        if (updated == 0) {
            val newDailyGoal = configNewDailyGoal(DailyGoalEntity.ofDate(date))
            dailyGoalDao.insertRow(newDailyGoal)
            return false
        }
        return true
    }

    suspend fun saveDailyGoals(dailyGoals: List<DailyGoalApiModel>) {
        val dailyGoalEntities = dailyGoals.map { dailyGoalEntityMapper.map(it) }
        dailyGoalDao.insertOrUpdateIfNeeded(dailyGoalEntities)
    }
}
