/*
 * Background WorkManager job that checks the user's purchases. If the billing manager is not
 * ready, it starts a connection and asks to run again later. Otherwise it queries purchases and
 * passes them to the restore use case. A completed state syncs the user, records the paid flag as
 * an analytics user property and succeeds; any other state, or an exception inside the try, leads
 * to a retry.
 */
package tech.torravel.running.ui.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsManager
import app.billing.api.BillingManager
import billing.purchase.model.PurchaseState
import app.billing.usecase.RestorePurchasesUseCase
import app.domain.interactor.user.GetIsUserPaidInteractor
import app.domain.interactor.user.SyncUserInteractor
import org.koin.core.KoinComponent
import org.koin.core.get
import kotlin.LazyThreadSafetyMode

class ValidatePurchasesWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(
    appContext = appContext,
    params = params
), KoinComponent {

    /**
     * Each dependency is fetched from Koin on first access inside doWork, with no locking around
     * the lazy initializer.
     */
    private val purchaseRepository: BillingManager by lazy(LazyThreadSafetyMode.NONE) { get<BillingManager>() }
    private val billingManager: RestorePurchasesUseCase by lazy(LazyThreadSafetyMode.NONE) { get<RestorePurchasesUseCase>() }
    private val subscriptionRepository: SyncUserInteractor by lazy(LazyThreadSafetyMode.NONE) { get<SyncUserInteractor>() }
    private val paymentRepository: GetIsUserPaidInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetIsUserPaidInteractor>()
    }
    private val eventTracker: AnalyticsManager by lazy(LazyThreadSafetyMode.NONE) { get<AnalyticsManager>() }

    override suspend fun doWork(): Result {
        // connect() is not awaited here; returning retry lets WorkManager run the job again once
        // the connection may be ready.
        if (!purchaseRepository.isReady()) {
            purchaseRepository.connect()
            return Result.retry()
        }
        // This query sits outside the try, so an exception thrown here is not turned into a retry.
        val purchasesResult = purchaseRepository.queryPurchases()
        return try {
            when (billingManager.invoke(purchasesResult)) {
                // New and pending (not validated yet) are both retried; only completed goes on to syncing.
                PurchaseState.NEW,
                PurchaseState.PENDING -> Result.retry()

                PurchaseState.COMPLETED -> {
                    // The user sync runs before the paid flag is read. A failure in either one
                    // goes to the catch, so success is returned only when both finish.
                    subscriptionRepository()
                    eventTracker.setUserProperties(
                        "isPaid" to paymentRepository()
                    )
                    Result.success()
                }
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object
}
