/*
 * Returns the completed workouts from the server plus the locally completed workouts the server
 * doesn't list, and uploads those local ones in the background. Local rows are matched to server
 * entries by the pair of plan id and workout id. Server entries get their completion time from the
 * createdAt text, while local entries keep their stored timestamp.
 */
package app.training.sync

import app.prefs.apiFormatter
import app.network.api.completeOnboarding
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SyncCompleteWorkoutsAction(
    private val interactor: SyncTrainingPlans
) {
    suspend operator fun invoke(): List<SyncTrainingPlans.CompleteWorkoutData> = coroutineScope {
        // 1. get workouts from api
        val apiCompletedWorkouts = interactor.repository.getApiCompletedWorkouts()

        // 2. get workouts from local
        val joins = interactor.repository.database.trainingPlanDao().getCompletedWorkouts()

        // 3. select local workouts that isn't presented in api
        val notCompletedJoins = joins.filter { join ->
            apiCompletedWorkouts.none { workout ->
                workout.trainingPlanId == join.trainingPlanId && workout.workoutId == join.workoutId
            }
        }

        // 4. make api sync of local workouts
        if (notCompletedJoins.isNotEmpty()) {
            // This job is a child of coroutineScope, so invoke only returns after the upload ends,
            // and an upload failure is thrown out of invoke; the mapping below runs meanwhile.
            launch {
                val requests = interactor.completeWorkoutRequestMapper.mapList(notCompletedJoins)
                interactor.repository.apiService.completeOnboarding(requests)
            }
        }

        // 5. unite then return api completed workouts and not synced local workouts
        val apiCompleted = apiCompletedWorkouts.map { completedWorkoutResponse ->
            val time = LocalDateTime.parse(completedWorkoutResponse.createdAt, apiFormatter)
            // The offset comes from the device's default zone at that local time, so the same
            // createdAt text gives different epoch millis on devices in different zones.
            val completedAt = time
                .toInstant(
                    ZoneId.systemDefault()
                        .rules
                        .getOffset(time)
                )
                .toEpochMilli()
            SyncTrainingPlans.CompleteWorkoutData(
                planId = completedWorkoutResponse.trainingPlanId,
                workoutId = completedWorkoutResponse.workoutId,
                completedAt = completedAt
            )
        }
        val joinedData = notCompletedJoins.map { join ->
            SyncTrainingPlans.CompleteWorkoutData(
                planId = join.trainingPlanId,
                workoutId = join.workoutId,
                completedAt = join.completeTimestamp
            )
        }

        // union builds a set, so equal entries collapse into one and server entries come first;
        // local rows were already filtered against server pairs.
        apiCompleted.union(joinedData).toList()
    }
}
