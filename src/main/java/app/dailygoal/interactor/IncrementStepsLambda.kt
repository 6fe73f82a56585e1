/*
 * A repository action that updates one day's steps and returns the DAO's Int result.
 */
package app.dailygoal.interactor

import app.data.repository.DailyGoalRepository

class IncrementStepsLambda(
    private val dateString: String,
    private val steps: Int,
) : suspend (DailyGoalRepository) -> Int {

    override suspend fun invoke(repository: DailyGoalRepository): Int = repository.dailyGoalDao().updateSteps(dateString, steps)
}
