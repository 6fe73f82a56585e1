/*
 * Validates the purchases to restore while restoreLoading is shown, then posts the validation
 * result together with those purchases to restoreResultLiveData.
 */
package app.billing.viewmodel

import billing.purchase.model.PurchaseData
import billing.purchase.model.RestorePurchaseResult

class RestorePurchasesAction(
    private val viewModel: BillingViewModel,
    private val restoreIds: List<PurchaseData>
) {
    suspend operator fun invoke() {
        //Показываем загрузку на конкретном месте
        viewModel.restoreLoading.setValue(true)
        try {
            val result = viewModel.validatePurchasesInteractor(restoreIds)
            viewModel.restoreResultLiveData.setValue(RestorePurchaseResult(result, restoreIds))
        } finally {
            // Runs in finally, so loading ends even when validation throws; no result is posted in
            // that case.
            viewModel.restoreLoading.setValue(false)
        }
    }
}
