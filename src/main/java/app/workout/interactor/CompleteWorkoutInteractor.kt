/*
 * Marks a workout as completed in a training plan, then runs two jobs at once: one moves to the
 * next plan when the finished workout was the plan's last, the other reschedules two notification
 * alarms. The skipped flag is read before completeWorkout, so it reflects the state before this
 * call. Both launched jobs run inside a nested coroutineScope, and joinAll waits for both before
 * execute returns.
 */
package app.workout.interactor

import app.schedule.NotificationScheduler
import app.core.task.Interactor
import app.data.repository.WorkoutsRepository
import app.goals.db.getTrainingPlans
import app.goals.db.isLastWorkout
import app.goals.db.isWorkoutSkipped
import app.notification.start.StartWorkoutNotification
import app.notification.start.YesterdayWorkoutReportStrategy
import app.training.sync.SelectTrainingPlanInteractor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class CompleteWorkoutInteractor(
    private val repository: WorkoutsRepository,
    private val notificationScheduler: NotificationScheduler,
    private val yesterdayWorkoutReportScheduleStrategy: YesterdayWorkoutReportStrategy,
    private val startWorkoutScheduleStrategy: StartWorkoutNotification,
    private val selectTrainingPlanInteractor: SelectTrainingPlanInteractor,
) : Interactor<CompleteWorkoutInteractor.Params, Unit>() {
    data class Params(
        val trainingPlanId: Int,
        val workoutId: Int,
    )

    override suspend fun execute(params: Params): Unit = coroutineScope {
        val pName = params.trainingPlanId
        val wNumber = params.workoutId

        /**
         * Read before completeWorkout is called; a null result counts as not skipped, so the
         * plan-switch check still runs.
         */
        val isSkippedWorkout = repository.database.trainingPlanDao().isWorkoutSkipped(pName, wNumber) ?: false
        repository.completeWorkout(pName, wNumber)

        coroutineScope {
            joinAll(
                launch {
                    if (isSkippedWorkout.not()) {
                        val isLastWorkout = repository.database.trainingPlanDao()
                            .isLastWorkout(trainingPlanId = pName)

                        if (isLastWorkout) {
                            // If no position is found for the plan, only this launch returns
                            // early, and the alarm job still runs.
                            val cIndex = repository.database.dailyGoalDao().getPositionById(
                                id = pName
                            ) ?: return@launch

                            val trainingPlans = repository.database.trainingPlanDao().getTrainingPlans()

                            if (trainingPlans.isNotEmpty()) {
                                // Next plan by position, falling back to the last one
                                val nextPlan = trainingPlans.find { it.position > cIndex } ?: trainingPlans.last()

                                selectTrainingPlanInteractor(nextPlan.id)
                            }
                        }
                    }
                },

                launch {
                    // Runs whether or not the workout was skipped or a plan was switched.
                    notificationScheduler.scheduleAlarm(yesterdayWorkoutReportScheduleStrategy)
                    notificationScheduler.scheduleAlarm(startWorkoutScheduleStrategy)
                },
            )
        }
    }
}
