/*
 * Does the same lookup as the date-based goal interactor but takes no input, because the date is
 * fixed to the current day at the moment execute runs.
 */
package app.dailygoal.interactor

import app.core.task.SuspendTask
import app.data.repository.DailyGoalRepository
import app.mapper.ProfileMapper
import app.prefs.DateUtils
import app.tracker.data.DailyGoal as DailyGoalInfo
import java.time.LocalDate

// Returns today's daily goal from the local database, or null if there is none.
class GetTodayDailyGoalInteractor(
    private val dataRepository: DailyGoalRepository,
    private val dailyGoalMapper: ProfileMapper,
) : SuspendTask<DailyGoalInfo?>() {

    override suspend fun execute(): DailyGoalInfo? {
        // LocalDate.now() uses the system default time zone, so "today" follows the device's clock
        // and zone.
        val date = LocalDate.now()
        val dateString = DateUtils.toIsoString(date)
        val dailyGoalEntity = dataRepository.dailyGoalDao().getGoalByDate(dateString)
        return dailyGoalEntity?.let { dailyGoalMapper.map(it) }
    }
}
