/*
 * Starts one workout fetch per plan in the given scope and waits for all of them. It orders the
 * results by plan position and keys them by plan id.
 */
package app.training.sync

import app.api.model.WorkoutApiModel
import app.data.entity.TrainingPlanEntity
import app.network.api.getWorkouts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches the workouts of all training plans in parallel and returns Map(planId -> workouts),
 * ordered by plan position.
 */
internal class LoadWorkoutsByPlansLambda(
    private val interactor: SyncTrainingPlans,
    private val trainingPlans: List<TrainingPlanEntity>
) {

    /**
     * Any failed fetch makes awaitAll throw, and an empty plan list yields an empty map. associate
     * keeps insertion order, so iteration follows position, and a repeated plan id keeps its last
     * workouts.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Int, List<WorkoutApiModel>> =
        trainingPlans.map { trainingPlan ->
            scope.async {
                val workouts = interactor.repository.apiService
                    .getWorkouts(trainingPlan.id.toString())
                trainingPlan to workouts
            }
        }.awaitAll()
            .sortedBy { (trainingPlan, _) ->
                trainingPlan.position
            }
            .associate { (trainingPlan, workouts) ->
                trainingPlan.id to workouts
            }
}
