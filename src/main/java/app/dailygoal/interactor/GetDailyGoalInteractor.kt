/*
 * Looks up the stored daily goal for a date the caller gives and turns that database row into the
 * app-level DailyGoal, or null when no row exists for it.
 */
package app.dailygoal.interactor

import app.core.task.Interactor
import app.data.repository.DailyGoalRepository
import app.mapper.ProfileMapper
import app.prefs.DateUtils
import app.tracker.data.DailyGoal as DailyGoalInfo
import java.time.LocalDate

class GetDailyGoalInteractor(
    private val dataRepository: DailyGoalRepository,
    private val dailyGoalMapper: ProfileMapper,
) : Interactor<LocalDate, DailyGoalInfo?>() {

    override suspend fun execute(date: LocalDate): DailyGoalInfo? {
        val dateString = DateUtils.toIsoString(date)
        val dailyGoalEntity = dataRepository.dailyGoalDao().getGoalByDate(dateString)
        // The mapper is only called when a row was found.
        return dailyGoalEntity?.let { dailyGoalMapper.map(it) }
    }
}
