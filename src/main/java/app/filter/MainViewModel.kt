/*
 * Exposes user-derived state and starts background sync as soon as it is constructed. The user
 * LiveData feeds two boolean projections, isPaid and canUseApp. The loader classes in this package
 * write onBoardingDeferred and onBoardingFlowLiveData after starting the payment-flow interactor.
 * Construction records the session date, may launch a user sync, and enqueues daily-goal and
 * training-plan sync work.
 */
package app.filter

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.dailygoal.interactor.SyncWorkManagerBinder
import app.date.inject.DatePrefsBinder
import app.domain.interactor.testania.GetInAppPaymentFlowInteractor
import app.domain.interactor.user.GetUserLiveInteractor
import app.domain.interactor.user.SyncUserIfNeedInteractor
import app.tracker.data.TestaniaFlow
import app.training.sync.WorkManagerProvider
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.launch
import app.user.UserProfile
import app.work.inject.WorkManagerFactory
import kotlinx.coroutines.Deferred
import java.time.LocalDate
import tech.torravel.running.ui.workers.SyncDailyGoalsWorker
import tech.torravel.running.ui.workers.SyncTrainingPlansWorker

class MainViewModel(
    syncUserIfNeedInteractor: SyncUserIfNeedInteractor,
    enqueueSyncTrainingPlansWorkerInteractor: WorkManagerProvider,
    getUserLiveInteractor: GetUserLiveInteractor,
    registerNewSessionInteractor: DatePrefsBinder,
    enqueueSyncDailyGoalsInteractor: SyncWorkManagerBinder,
    internal val getInAppPaymentFlowInteractor: GetInAppPaymentFlowInteractor,
    val enqueueValidatePurchasesInteractor: WorkManagerFactory,
) : BaseViewModel() {

    /**
     * Null until a loader starts the lookup, and replaced on every load. Other code can reach the
     * running job through the view model while the loader is still awaiting it.
     */
    internal var onBoardingDeferred: Deferred<TestaniaFlow>? = null

    val userLiveData = getUserLiveInteractor.getUserLive()
    /**
     * distinctUntilChanged forwards a value only when it differs from the last one, so observers
     * are not told about repeated equal flags.
     */
    val isPaid = Transformations.map(userLiveData, UserFlagMapper.isPaidMapper).distinctUntilChanged()
    val canUseApp = Transformations.map(userLiveData, UserFlagMapper.canUseAppMapper).distinctUntilChanged()
    val pendingMessage = SingleLiveEvent<String>()
    val onBoardingFlowLiveData = MutableLiveData<TestaniaFlow>()

    /**
     * A flag of 0 reads isEligibleForPlan, and any other flag reads isPaid. A null profile yields
     * false in both cases.
     */
    private class UserFlagMapper(private val flag: Int) : Function<UserProfile?, Boolean> {

        override fun apply(userProfile: UserProfile?): Boolean {
            return if (flag == 0) {
                userProfile?.isEligibleForPlan ?: false
            } else {
                userProfile?.isPaid ?: false
            }
        }

        companion object {
            val canUseAppMapper = UserFlagMapper(0)
            val isPaidMapper = UserFlagMapper(1)
        }

    }

    companion object {}

    init {
        // Runs each time a view model is created, overwriting the stored date with today's date.
        registerNewSessionInteractor.prefsManager.setLastSessionDate(LocalDate.now())

        // A null value (no mapped value yet) counts as not paid. So the sync is launched unless
        // isPaid already holds true.
        if (isPaid.value != true) {
            launch {
                syncUserIfNeedInteractor.run()
            }
        }

        // With KEEP, this request is dropped if work with the same unique name is still pending or
        // running. The worker runs only while a network is connected.
        enqueueSyncDailyGoalsInteractor.workManager.enqueueUniqueWork(
            "sync_daily_goals",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncDailyGoalsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        )
        SyncTrainingPlansWorker.enqueueSyncWork(enqueueSyncTrainingPlansWorkerInteractor.workManager, false)
    }
}
