package app.rateus

import app.domain.interactor.rateus.ActivePrefsBinder
import app.domain.interactor.rateus.WeightPrefsBinder
import app.ui.base.BaseViewModel
import b.f.a.g.a.h.a
import b.f.a.g.a.h.b_2
import r.a.l0

class RateUsViewModel(
    val registerRateUsAttemptInteractor: WeightPrefsBinder,
    val setNeedToShowRateUsInteractor: ActivePrefsBinder,
    val reviewManager: b_2,
) : BaseViewModel() {
    var reviewInfoSource: l0<a>? = null

    /**
     * Returns null until reviewInfoSource is set, which RequestReviewInfoFlow.run does.
     */
    suspend fun obtainReviewInfo(): a? = reviewInfoSource?.Z()
}
