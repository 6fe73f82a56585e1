/*
 * WorkManager job that invokes a user-sync interactor from Koin once per run and reports success
 * when that call returns.
 */
package tech.torravel.running.ui.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.domain.interactor.user.SyncUserIfNeedInteractor
import org.koin.core.KoinComponent
import org.koin.core.inject

class SyncUserWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    private val userService: SyncUserIfNeedInteractor by inject()

    override suspend fun doWork(): Result {
        // Any value the call returns is ignored.
        userService()
        return Result.success()
    }

    companion object
}
