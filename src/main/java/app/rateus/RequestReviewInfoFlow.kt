/*
 * Starts the review-info request early and stores the Deferred on the view model for the review
 * flow to await.
 */
package app.rateus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RequestReviewInfoFlow(
    private val scope: CoroutineScope,
    private val viewModel: RateUsViewModel,
) {
    fun run() {
        viewModel.apply {
            // Each run replaces the earlier Deferred without cancelling it.
            reviewInfoSource = scope.async {
                reviewManager.requestReviewFlow().await()
            }
        }
    }
}
