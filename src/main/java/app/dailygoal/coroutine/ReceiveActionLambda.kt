/*
 * Refreshes the controller's current date, then schedules a one-time daily-goals send through the
 * controller's WorkManager, held until the network is connected and delayed by a random amount.
 */
package app.dailygoal.coroutine

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import tech.torravel.running.ui.workers.SendDailyGoalsWorker

class ReceiveActionLambda(private val controller: DailyGoalController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        controller.updateCurrentDate()
        val workManager = controller.enqueueSendDailyGoalsInteractor.workManager
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Random start within the next hour, in minutes
        val initialDelay = (0L..60L).random()
        val request = OneTimeWorkRequestBuilder<SendDailyGoalsWorker>()
            .setConstraints(constraints)
            .setInitialDelay(initialDelay, TimeUnit.MINUTES)
            .build()
        // REPLACE under this fixed unique name drops any still-pending request, so two calls ten
        // minutes apart leave only the second, freshly delayed send scheduled.
        workManager.enqueueUniqueWork("send_daily_goals", ExistingWorkPolicy.REPLACE, request)
    }
}
