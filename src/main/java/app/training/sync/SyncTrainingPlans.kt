/*
 * Refreshes locally stored training plans and their workouts from the server, at most once a day
 * unless forced or the plan table is empty. execute loads server plans and stored plans
 * concurrently, keeps the user's selected plan valid, replaces the stored plan list, then hands
 * the new or changed plans to SyncWorkoutsAction. insertWorkouts and insertWorkoutBlocks store
 * workouts and their blocks using the same updatedAt comparison. The saved timestamp is -1 while a
 * sync runs, so an interrupted run makes the next one a full sync.
 */
package app.training.sync

import app.api.model.WorkoutApiModel
import app.network.api.getTrainingPlans
import app.core.task.Interactor
import app.data.mapper.TrainingPlanMapper
import app.data.mapper.WorkoutDateMapper
import app.data.mapper.WorkoutMapper
import app.data.mapper.WorkoutStatsMapper
import app.data.mapper.WorkoutSummaryMapper
import app.data.entity.TrainingPlanEntity
import app.data.repository.UserRepository
import app.data.repository.WorkoutsRepository
import app.storage.prefs.RunningPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.TimeUnit

class SyncTrainingPlans constructor(
    val repository: WorkoutsRepository,
    private val userRepository: UserRepository,
    private val prefsManager: RunningPreferences,
    private val trainingPlanEntityMapper: TrainingPlanMapper,
    private val workoutBlockEntityMapper: WorkoutStatsMapper,
    private val workoutEntityMapper: WorkoutSummaryMapper,
    private val selectTrainingPlanInteractor: SelectTrainingPlanInteractor,
    val trainingPlanDataEntityMapper: WorkoutMapper,
    val completeWorkoutRequestMapper: WorkoutDateMapper
) : Interactor<Boolean, Unit>() {
    override suspend fun execute(isForceSync: Boolean) {
        val lastSyncTime = prefsManager.getLastTrainingPlansSyncTimestamp()
        // A sync runs when forced, when the plan table is empty, or when a day has passed: a last
        // sync 25 hours ago gives 25h ≥ 24h, so it runs.
        if (isForceSync || System.currentTimeMillis() - lastSyncTime >= TimeUnit.DAYS.toMillis(1) ||
            repository.database.trainingPlanDao().getCount() == 0
        ) {
            // If anything below throws, -1 stays stored, so the next call always syncs and turns
            // off the updatedAt filter.
            prefsManager.setLastTrainingPlansSyncTimestamp(-1)
            // coroutineScope waits for both requests, and a failure in either one cancels the
            // other and propagates.
            val (apiNetworkData, apiDbData) = coroutineScope {
                val incomingData = async {
                    trainingPlanEntityMapper.mapList(repository.apiService.getTrainingPlans())
                }
                val existingData = async { repository.database.dailyGoalDao().getPlans() }
                Pair(incomingData.await(), existingData.await())
            }
            setUpDefaultUserPlanId(apiNetworkData)
            // Only changed plans are synced unless forced or the previous sync did not finish
            val optimizeSync = !isForceSync && lastSyncTime != -1L
            val dataToSync = if (!optimizeSync) {
                apiNetworkData
            } else apiNetworkData.filter { incomingPlan ->
                val existingPlan = apiDbData.firstOrNull { existingPlan ->
                    existingPlan.id == incomingPlan.id
                }
                existingPlan == null || existingPlan.updatedAt != incomingPlan.updatedAt
            }

            // Every server plan is written, not just the filtered ones, so the plan table follows
            // the server even when no workouts change.
            repository.database.dailyGoalDao().insertAndDeleteOutdated(apiNetworkData)
            if (dataToSync.isNotEmpty()) {
                SyncWorkoutsAction(this, dataToSync, optimizeSync).invoke()
            }
            prefsManager.setLastTrainingPlansSyncTimestamp(System.currentTimeMillis())
        }
    }


    private suspend fun insertWorkoutBlocks(workouts: List<WorkoutApiModel>) {
        // Each block's index is its position within its own workout and restarts at 0 for every
        // workout.
        val blocks = workouts.flatMap { workout ->
            workout.workoutBlocks.mapIndexed { index, workoutBlock ->
                workoutBlockEntityMapper.map(index to workoutBlock)
            }
        }
        if (blocks.isNotEmpty()) repository.database.workoutBlockDao().insertAndDeleteOutdated(blocks)
    }

    suspend fun insertWorkouts(workouts: List<WorkoutApiModel>, optimizeSync: Boolean) {
        // distinctBy keeps the first workout with each id, so the same workout shared by several
        // plans is written once.
        val distinctWorkouts = workouts.distinctBy { it.id }
        val insertWorkouts =
            if (!optimizeSync) distinctWorkouts
            else {
                val existingWorkouts =
                    repository.database.trainingPlanWorkoutJoinDao().getBlockSummaries(distinctWorkouts.map { it.id })
                distinctWorkouts.filter { incomingWorkout ->
                    val existingWorkout = existingWorkouts.firstOrNull { existingWorkout ->
                        existingWorkout.id == incomingWorkout.id
                    }
                    existingWorkout == null || existingWorkout.updatedAt != incomingWorkout.updatedAt
                }
            }
        if (insertWorkouts.isEmpty()) return
        repository.database.trainingPlanWorkoutJoinDao()
            .insertOrUpdate(workoutEntityMapper.mapList(insertWorkouts))
        insertWorkoutBlocks(insertWorkouts)
    }

    private suspend fun setUpDefaultUserPlanId(apiPlans: List<TrainingPlanEntity>) {
        if (apiPlans.isEmpty()) return
        val user = userRepository.database.workoutDao().getPlanCount()
        // If no plan id is stored, or the stored id is no longer among the server plans, the first
        // server plan becomes the selection.
        if (user == null || !apiPlans.any { it.id == user }) {
            val newUserPlanId = apiPlans.first().id
            selectTrainingPlanInteractor(newUserPlanId)
        }
    }

    data class CompleteWorkoutData(val planId: Int, val workoutId: Int, val completedAt: Long)
}
