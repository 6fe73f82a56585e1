/*
 * Wraps one day's calories, duration and distance as a repository action that calls
 * updateGoalProgress and returns its Int.
 */
package app.dailygoal.interactor

import app.data.repository.DailyGoalRepository

class UpdateDailyGoalActivityAltCall(private val date: String, private val distance: Double, private val duration: Long, private val calories: Double) : suspend (DailyGoalRepository) -> Int {

    /**
     * The DAO receives calories before distance.
     */
    override suspend fun invoke(repository: DailyGoalRepository): Int = repository.dailyGoalDao()
        .updateGoalProgress(date, calories, duration, distance)
}
