/*
 * Runs the review step after a yes in the rate-us dialog: it awaits the ReviewInfo requested
 * earlier, launches the Play review flow if one arrived, then pops the dialog off the navigation
 * stack.
 */
package app.rateus

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RateUsReviewFlow(
    private val dialogRef: RateUsYesAction,
    private val fragment: BottomSheetDialogFragment,
) {
    suspend fun run() {
        val dialog = dialogRef.host.outer
        // Null when no request was started, so the review is skipped; a failed request rethrows
        // here and the dialog is not popped.
        dialog.getViewModel().obtainReviewInfo()?.let {
            (dialog.rateRepository.value as ReviewManager)
                .launchReviewFlow(fragment.requireActivity(), it)
                .await()
        }
        fragment.findNavController().popBackStack()
    }
}

/** Runs [flow] in [scope] (RateUsYesAction, with the dialog's lifecycle scope). */
fun launchReviewFlow(scope: CoroutineScope, flow: RateUsReviewFlow) = scope.launch { flow.run() }
