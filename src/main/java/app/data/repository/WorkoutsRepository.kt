/*
 * Records a finished workout in the local database, uploads a completion record to the server
 * without waiting for it, and reads the server's completed-workout list back. In completeWorkout
 * the local write finishes first. The upload runs in GlobalScope, so it outlives the caller, and
 * its failure never reaches the caller.
 */
package app.data.repository

import app.api.model.WorkoutCompleteApiModel
import app.data.request.CompleteWorkoutRequest
import app.network.api.ApiService
import app.network.api.completeOnboarding
import app.network.api.getOnboardingStatus
import app.prefs.DateUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tech.torravel.running.data.local.db.PersistenceDatabase

class WorkoutsRepository(
    val apiService: ApiService,
    val database: PersistenceDatabase,
) {
    suspend fun completeWorkout(planId: Int, workoutId: Int) {
        // The continuation is handed straight to the DAO's markCompleted, so the local write
        // completes before the upload request is built.
        suspendCoroutineUninterceptedOrReturn<Unit> { database
            .trainingPlanDao()
            .markCompleted(planId, workoutId, System.currentTimeMillis(), it) }

        // The timestamp is the device's wall-clock time, as the plan sync reads it back.
        val localNow = LocalDateTime.now()
        val createdAt = DateUtils.toDateTimeString(localNow)
        val workoutCompleteRequest =
            CompleteWorkoutRequest(
                createdAt = createdAt,
                trainingId = workoutId,
                trainingPlanId = planId,
            )

        // Sent in the background; a failed upload is ignored
        GlobalScope.launch {
            runCatching {
                apiService.completeOnboarding(
                    listOf(workoutCompleteRequest)
                )
            }
        }
    }

    /**
     * Unlike the upload, nothing catches errors here, so a failed request throws to the caller.
     */
    suspend fun getApiCompletedWorkouts(): List<WorkoutCompleteApiModel> =
        apiService.getOnboardingStatus().items
}
