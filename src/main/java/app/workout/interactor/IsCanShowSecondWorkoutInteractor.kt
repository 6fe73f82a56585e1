/*
 * Decides whether the second-workout dialog may show: its last display must be recorded on a
 * different day than today, or not recorded at all, and today's workout must already be completed.
 */
package app.workout.interactor

import app.core.task.SuspendTask
import app.prefs.DateUtils
import app.storage.prefs.RunningPreferences
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class IsCanShowSecondWorkoutInteractor(
    private val prefsManager: RunningPreferences,
    private val isWorkoutAlreadyCompletedTodayInteractor: IsWorkoutAlreadyCompletedTodayInteractor,
) : SuspendTask<Boolean>() {

    override suspend fun execute(): Boolean {
        // Check if dialog has been displayed on a different day
        val lastDisplayedTimestamp = prefsManager.getSecondWorkoutDialogDisplayedAt()
        // -1 means no display was stored, which lets the check pass; stored millis are read as a
        // UTC date and compared with today's local date.
        val isSameDay = if (lastDisplayedTimestamp != -1L) {
            val lastDisplayedDate = Instant.ofEpochMilli(lastDisplayedTimestamp)
                .atZone(ZoneId.of("UTC"))
                .toLocalDate()
            val today = LocalDate.now()

            DateUtils.isNotEqual(today, lastDisplayedDate)
        } else true

        if (!isSameDay) {
            return false
        }

        // Check if workout is already completed today
        val isTodayWorkoutAlreadyCompleted = withContext(isWorkoutAlreadyCompletedTodayInteractor.dispatcher) {
            isWorkoutAlreadyCompletedTodayInteractor()
        }

        return isTodayWorkoutAlreadyCompleted
    }
}
