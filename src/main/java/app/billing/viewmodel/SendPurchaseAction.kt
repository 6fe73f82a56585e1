/*
 * Sends one purchase for validation while purchaseLoading is shown; the validation result is not
 * used.
 */
package app.billing.viewmodel

import billing.purchase.model.PurchaseData

/**
 * Отправка покупки и загрузка
 */
class SendPurchaseAction(private val viewModel: BillingViewModel,private val purchase: PurchaseData) {
    suspend operator fun invoke() {
        viewModel.purchaseLoading.setValue(true)
        try {
            viewModel.validatePurchasesInteractor(listOf(purchase))
        } finally {
            // Runs in finally, so the flag clears even when validation fails.
            viewModel.purchaseLoading.setValue(false)
        }
    }
}
