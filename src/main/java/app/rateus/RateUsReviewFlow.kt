package app.rateus

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateUsReviewFlow(
    private val dialogRef: RateUsYesAction,
    private val fragment: d,
) {
    suspend fun run() {
        val dialog = dialogRef.host.outer
        dialog.getViewModel().obtainReviewInfo()?.let {
            dialog.rateRepository.value
                .a(fragment.requireActivity(), it)
                .await()
        }
        // Pops even when no review info is available, and only after any review call completes.
        fragment.findNavController().popBackStack()
    }
}
