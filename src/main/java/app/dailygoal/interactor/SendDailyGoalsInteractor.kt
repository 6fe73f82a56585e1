package app.dailygoal.interactor

import app.core.task.SuspendTask
import app.data.repository.DailyGoalRepository
import app.mapper.NutritionMapper

// Sends locally unsynced daily goals to the backend, then marks their steps as synced.
class SendDailyGoalsInteractor(
    private val repository: DailyGoalRepository,
    private val mapper: NutritionMapper,
) : SuspendTask<Unit>() {

    override suspend fun execute() {
        val unsynced = repository.dailyGoalDao().getUnsynced()
        // With nothing pending, the network call is skipped.
        if (unsynced.isEmpty()) return
        repository.api.updateDailyGoals(unsynced.map { mapper.map(it) })
        // Runs only after the upload returns, so if it throws, rows stay unsynced for the next
        // run.
        repository.dailyGoalDao().markStepsSynced(unsynced.associate { it.date to it.steps })
    }
}
