/*
 * Holds the interactors and ReviewManager for the rate-us dialog, plus the pending ReviewInfo
 * request that RequestReviewInfoFlow starts and RateUsReviewFlow awaits.
 */
package app.rateus

import app.domain.interactor.rateus.ActivePrefsBinder
import app.domain.interactor.rateus.WeightPrefsBinder
import app.ui.base.BaseViewModel
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Deferred

class RateUsViewModel(
    val registerRateUsAttemptInteractor: WeightPrefsBinder,
    val setNeedToShowRateUsInteractor: ActivePrefsBinder,
    val reviewManager: ReviewManager,
) : BaseViewModel() {
    var reviewInfoSource: Deferred<ReviewInfo>? = null

    /**
     * Returns null if no request was started; otherwise suspends until the request completes, and
     * rethrows its failure.
     */
    suspend fun obtainReviewInfo(): ReviewInfo? = reviewInfoSource?.await()
}
