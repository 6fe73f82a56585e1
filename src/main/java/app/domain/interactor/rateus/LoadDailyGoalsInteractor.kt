/*
 * Repeatedly loads daily goals from the repository, starting from the latest stored date and
 * passing each returned goal back as the next cursor.
 */
package app.domain.interactor.rateus

import app.core.task.SuspendTask
import app.data.repository.DailyGoalRepository

class LoadDailyGoalsInteractor(
    private val repository: DailyGoalRepository
) : SuspendTask<Unit>(){

    override suspend fun execute() {
        // The latest date is used as the start only when more than one goal is stored; with zero
        // or one, null is passed instead.
        val lastGoals = if(repository.dailyGoalDao().count() > 1) {
            repository.dailyGoalDao().getLatestDate()
        }else {
            null
        }

        var lastGoal = lastGoals
        lastGoal = repository.loadDailyGoalFromDate(lastGoal)
        // Keep processing until the repository returns no further goal
        while (lastGoal != null){
            lastGoal = repository.loadDailyGoalFromCursor(cursor = lastGoal)
        }
    }
}
