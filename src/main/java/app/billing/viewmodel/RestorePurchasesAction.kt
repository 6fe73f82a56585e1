package app.billing.viewmodel

import billing.purchase.model.RestorePurchaseResult

class RestorePurchasesAction(
    private val viewModel: BillingViewModel,
    private val restoreIds: List<String>
) {
    suspend operator fun invoke() {
        //Показываем загрузку на конкретном месте
        viewModel.restoreLoading.l(true)
        // Loading is cleared in finally, so a failed restore still hides it. No result is posted
        // then.
        try {
            val result = viewModel.restorePurchaseInteractor(restoreIds)
            viewModel.restoreResultLiveData.l(RestorePurchaseResult(result, restoreIds))
        } finally {
            viewModel.restoreLoading.l(false)
        }
    }
}
