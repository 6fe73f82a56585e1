/*
 * WorkManager job that invokes a daily-goals interactor from Koin once per run and reports success
 * when the call returns.
 */
package tech.torravel.running.ui.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dailygoal.interactor.SendDailyGoalsInteractor
import org.koin.core.KoinComponent
import org.koin.core.inject

class SendDailyGoalsWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Koin resolves this lazily, on first use inside doWork.
     */
    private val goalsService: SendDailyGoalsInteractor by inject()

    override suspend fun doWork(): Result {
        goalsService()
        return Result.success()
    }

    companion object
}
