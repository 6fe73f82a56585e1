/*
 * Makes sure today has a goal row by inserting a fresh one, then returns a LiveData that watches
 * that day's row and maps it again on each change.
 */
package app.dailygoal.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.core.task.SuspendTask
import app.data.entity.DailyGoalEntity
import app.data.repository.DailyGoalRepository
import app.mapper.ProfileMapper
import app.prefs.DateUtils
import app.tracker.data.DailyGoal as DailyGoalInfo
import java.time.LocalDate

class GetTodayDailyGoalOrCreateNewLiveDataInteractor(
    private val repository: DailyGoalRepository,
    private val mapper: ProfileMapper,
) : SuspendTask<LiveData<DailyGoalInfo?>>() {

    override suspend fun execute(): LiveData<DailyGoalInfo?> {
        // The date is captured once, so the returned LiveData keeps following this day even after
        // midnight.
        val date = LocalDate.now()
        val dateString = DateUtils.toIsoString(date)
        val entity = DailyGoalEntity.ofDate(dateString)
        repository.dailyGoalDao().insertRow(entity)

        return Transformations.map(repository.dailyGoalDao().observeGoalByDate(dateString)) { entity ->
            entity?.let { mapper.map(it) }
        }
    }
}
