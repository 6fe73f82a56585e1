/*
 * Runs a training-plan sync in the background and offers helpers to queue it. enqueueSyncWork puts
 * the force flag into the input data, requires a network and submits the request as unique work.
 * doWork reads that flag back and passes it to SyncTrainingPlans from Koin.
 */
package tech.torravel.running.ui.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.training.sync.SyncTrainingPlans
import org.koin.core.KoinComponent
import org.koin.core.get

class SyncTrainingPlansWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    override suspend fun doWork(): Result {
        // Defaults to false when the request carried no flag, so the sync is treated as not
        // forced.
        val force = inputData.getBoolean(PARAM_FORCE_SYNC, false)
        // Resolved with get on each run rather than held in a field.
        val syncTrainingPlan = get<SyncTrainingPlans>()
        syncTrainingPlan(force)
        return Result.success()
    }

    companion object {

        /**
         * Key used both by enqueueSyncWork to write the flag and by doWork to read it.
         */
        private const val PARAM_FORCE_SYNC = "force_sync"

        fun enqueueSyncWork(workManager: WorkManager, force: Boolean) {
            // The work waits until the device has a connected network before it starts.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = workDataOf(PARAM_FORCE_SYNC to force)
            val workRequest = OneTimeWorkRequestBuilder<SyncTrainingPlansWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .build()
            // A forced sync is queued after any pending one; otherwise a pending sync is kept.
            workManager.enqueueUniqueWork(
                "sync_challenges",
                if (force) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP,
                workRequest
            )
        }

        /** Same as enqueueSyncWork (BaseEditProfileViewModel's call). */
        fun enqueue(workManager: WorkManager, force: Boolean) = enqueueSyncWork(workManager, force)
    }
}
