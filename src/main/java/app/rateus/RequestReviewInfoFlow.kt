package app.rateus

import kotlinx.coroutines.CoroutineScope

class RequestReviewInfoFlow(
    private val scope: g0,
    private val viewModel: RateUsViewModel,
) {
    fun run() {
        viewModel.apply {
            // Each run replaces reviewInfoSource, so obtainReviewInfo reads only the latest one.
            reviewInfoSource = m(scope) {
                reviewManager.m0()
            }
        }
    }
}
