package app.dailygoal.interactor

import app.core.task.SuspendTask
import app.data.repository.DailyGoalRepository
import app.network.api.saveDailyGoals
import app.mapper.NutritionMapper

// Sends locally unsynced daily goals to the backend, then marks their steps as synced.
class SendDailyGoalsInteractor(
    private val repository: DailyGoalRepository,
    private val mapper: NutritionMapper,
) : SuspendTask<Unit>() {

    override suspend fun execute() {
        val unsynced = repository.dailyGoalDao().getAllGoals()
        // With nothing pending, the network call is skipped.
        if (unsynced.isEmpty()) return
        repository.api.saveDailyGoals(unsynced.map { mapper.map(it) })
        // Runs only after the upload returns, so if it throws, rows stay unsynced for the next
        // run.
        repository.dailyGoalDao().setSyncedSteps(unsynced.associate { it.date to it.steps })
    }
}
