/*
 * Reads two id lists in parallel, then maps each plan's workout payloads into join entities and
 * marks those matching a completion entry as completed. It prunes stored joins per plan, and
 * finally saves only the joins whose ids appear in both lists.
 */
package app.training.sync

import app.api.model.WorkoutApiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Inserts the workout joins of each plan. Joins that match an entry of the completed
 * workout data (planId+workoutId) are marked as completed. Afterwards the joins whose
 * plan and workout both exist in the database are saved.
 */
internal class InsertWorkoutJoinsLambda(
    private val interactor: SyncTrainingPlans,
    private val requests: Map<Int, List<WorkoutApiModel>>,
    private val joins: List<SyncTrainingPlans.CompleteWorkoutData>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = interactor.repository
        // Both lists are assigned inside the async blocks and read only after awaitAll returns, so
        // they are set by then.
        lateinit var allTrainingPlanIds: List<Int>
        lateinit var allWorkoutsIds: List<Int>

        val joinJobs = listOf(
            scope.async { allTrainingPlanIds = repository.database.dailyGoalDao().getAllIds() },
            scope.async { allWorkoutsIds = repository.database.trainingPlanWorkoutJoinDao().getBlockIds() }
        )

        // If either query throws, awaitAll rethrows and nothing below runs.
        awaitAll(
            *joinJobs.toTypedArray()
        )

        val joinsInDatabase = requests.map { (id, workoutApis) ->

            val joinEntities = workoutApis.flatMap { workoutApi ->
                workoutApi.trainingPlans.map {
                    interactor.trainingPlanDataEntityMapper.map(it)
                }
            }

            val completedJoins = joinEntities
                .map { join ->
                    val joinData = joins.find { it.planId == join.trainingPlanId && it.workoutId == join.workoutId }
                    joinData?.let {
                        join.copy(isCompleted = true, completeTimestamp = it.completedAt)
                    } ?: join
                }

            // Runs once per request key, before the final insert, with that key and the ids of its
            // mapped joins.
            repository.database.trainingPlanDao().deleteNotIn(
                completedJoins.map { it.id },
                id
            )

            completedJoins
        }.flatten()

        // Filtering happens after deleteNotIn, so joins dropped here are still counted among the
        // kept ids there.
        val filteredJoins = joinsInDatabase.filter {
            it.trainingPlanId in allTrainingPlanIds && it.workoutId in allWorkoutsIds
        }

        repository.database.trainingPlanDao().insertOrUpdate(filteredJoins)
    }
}
