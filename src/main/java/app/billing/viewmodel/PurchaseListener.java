/*
 * Callback contract for a completed purchase with its product, or a numeric error code.
 */
package app.billing.viewmodel;

import billing.purchase.model.InAppProductData;
import billing.purchase.model.PurchaseData;

public interface PurchaseListener {
   void onError(int error);
   void onProductPurchased(InAppProductData product, PurchaseData purchase);
}
