/*
 * Gets the latest completed-workout timestamp in epoch milliseconds and converts it to a
 * LocalDateTime in the system default time zone, or returns null when there is none.
 */
package app.workout.interactor

import app.core.task.SuspendTask
import app.data.repository.WorkoutsRepository
import app.goals.db.getLatestCompletedWorkoutTimestamp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class GetLatestCompletedWorkoutTimestampInteractor(
    private val repository: WorkoutsRepository
) : SuspendTask<LocalDateTime?>() {

    override suspend fun execute(): LocalDateTime? {

        val timestamp = this.repository.database
            .trainingPlanDao()
            .getLatestCompletedWorkoutTimestamp()

        return if (timestamp != null) {
            // For example, 0 ms in a UTC default zone gives 1970-01-01T00:00.
            Instant.ofEpochMilli(timestamp)
                .atZone(
                    ZoneId.systemDefault()
                ).toLocalDateTime()
        } else {
            null
        }
    }
}
