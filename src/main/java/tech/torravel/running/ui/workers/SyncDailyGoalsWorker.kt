/*
 * WorkManager job that invokes a goal-loading interactor and then a goal-sending interactor, both
 * from Koin, and reports success once both return.
 */
package tech.torravel.running.ui.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dailygoal.interactor.SendDailyGoalsInteractor
import app.domain.interactor.rateus.LoadDailyGoalsInteractor
import org.koin.core.KoinComponent
import org.koin.core.inject

class SyncDailyGoalsWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    private val syncService: LoadDailyGoalsInteractor by inject()
    private val dailyGoalsService: SendDailyGoalsInteractor by inject()

    override suspend fun doWork(): Result {
        // The calls run in sequence, so sending starts only after loading has returned.
        syncService()
        dailyGoalsService()
        return Result.success()
    }

    companion object
}
