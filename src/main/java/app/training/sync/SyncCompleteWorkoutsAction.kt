package app.training.sync

import app.prefs.apiFormatter
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SyncCompleteWorkoutsAction(
    private val interactor: SyncTrainingPlansInterector
) {
    /**
     * Because the upload is launched inside this coroutineScope, invoke returns only after it
     * finishes, and a failed upload fails the whole call.
     */
    suspend operator fun invoke(): List<SyncTrainingPlansInterector.CompleteWorkoutData> = coroutineScope {
        // 1. get workouts from api
        val apiCompletedWorkouts = interactor.repository.getApiCompletedWorkouts()

        // 2. get workouts from local
        val joins = interactor.repository.database.trainingPlanToWorkoutDao.getAll()

        // 3. select local workouts that isn't presented in api
        val notCompletedJoins = joins.filter { join ->
            apiCompletedWorkouts.none { workout ->
                workout.trainingPlanId == join.trainingPlanId && workout.workoutId == join.workoutId
            }
        }

        // 4. make api sync of local workouts
        if (notCompletedJoins.isNotEmpty()) {
            launch {
                val requests = interactor.completeWorkoutRequestMapper.mapList(notCompletedJoins)
                interactor.repository.apiService.completeWorkouts(requests)
            }
        }

        // 5. unite then return api completed workouts and not synced local workouts
        val apiCompleted = apiCompletedWorkouts.map { completedWorkoutResponse ->
            val time = LocalDateTime.parse(completedWorkoutResponse.createdAt, apiFormatter)
            // createdAt has no zone, so it is read as system-default local time and given the
            // offset that zone has at that moment.
            val completedAt = time
                .toInstant(
                    ZoneId.systemDefault()
                        .rules
                        .getOffset(time)
                )
                .toEpochMilli()
            SyncTrainingPlansInterector.CompleteWorkoutData(
                trainingPlanId = completedWorkoutResponse.trainingPlanId,
                workoutId = completedWorkoutResponse.workoutId,
                completedAt = completedAt
            )
        }
        // Unsynced local entries keep their locally recorded completion time.
        val joinedData = notCompletedJoins.map { join ->
            SyncTrainingPlansInterector.CompleteWorkoutData(
                trainingPlanId = join.trainingPlanId,
                workoutId = join.workoutId,
                completedAt = join.completeTimestamp
            )
        }

        // API entries come first; union drops entries already equal to an earlier one.
        apiCompleted.union(joinedData).toList()
    }
}
