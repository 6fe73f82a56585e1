/*
 * Callback that receives the purchase result once billing products finish loading.
 */
package app.billing.api;

import billing.purchase.model.PurchaseResult;

public interface ProductsLoadedListener {
    void onProductsLoaded(PurchaseResult purchaseResult);
}
