/*
 * Loads each plan's workouts and the merged completion data at the same time, inserts every plan's
 * workouts in parallel, and only after all inserts finish writes the rows that join plans to
 * workouts.
 */
package app.training.sync

import app.data.entity.TrainingPlanEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class SyncWorkoutsAction(
    private val interactor: SyncTrainingPlans,
    private val plans: List<TrainingPlanEntity>,
    private val force: Boolean
) {
    suspend operator fun invoke(): Unit = coroutineScope {
        // launch requests concurrently
        val workoutsByPlanDeferred = async { loadWorkoutsByPlans(interactor, plans) }
        val workoutsCompleteDataDeferred = async { SyncCompleteWorkoutsAction(interactor).invoke() }

        // wait both results
        val workoutsByPlan = workoutsByPlanDeferred.await()
        // If either load fails, coroutineScope cancels the other and rethrows, so nothing is
        // inserted.
        val workoutsCompleteData = workoutsCompleteDataDeferred.await()

        // launch workout inserting concurrently
        val jobs = workoutsByPlan.map { (_, workouts) ->
            launch {
                // force is passed unchanged to every plan's insert.
                interactor.insertWorkouts(workouts, force)
            }
        }

        // wait inserting of workouts
        jobs.joinAll()

        // insert join values between plans and workouts
        insertWorkoutJoins(interactor, workoutsByPlan, workoutsCompleteData)
    }
}
