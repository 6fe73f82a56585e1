/*
 * Reports whether the latest stored training plan completion falls on today's local date, reading
 * the timestamp from the training plan DAO.
 */
package app.workout.interactor

import app.core.task.SuspendTask
import app.data.repository.WorkoutsRepository
import app.goals.db.getLastCompleteTimestamp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class IsWorkoutAlreadyCompletedTodayInteractor(
    private val repository: WorkoutsRepository,
) : SuspendTask<Boolean>() {
    override suspend fun execute(): Boolean {

        // Null when no completion is stored; the epoch millis become a date in the local zone.
        val lastCompletedDate =
            repository.database.trainingPlanDao().getLastCompleteTimestamp()?.let { epoch ->
                Instant.ofEpochMilli(epoch)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
            }

        // Returns false when no completion is stored; a completion at 23:59 yesterday in local
        // time also gives false.
        lastCompletedDate?.let {
            return it.isEqual(LocalDate.now())
        }
        return false
    }
}
