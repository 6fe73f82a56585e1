/*
 * Suspend-function contract, seen from Java, that restores or validates a list of purchase API
 * models and yields a PurchaseState or a Result.
 */
package app.billing.repository;

import app.billing.model.PurchaseApiModel;
import billing.purchase.model.PurchaseState;
import app.result.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PurchaseRepository  {
    Object restorePurchases(List<PurchaseApiModel> list, Continuation<? super PurchaseState> continuation);

    Object validatePurchases(List<PurchaseApiModel> list, Continuation<? super Result<? extends Object>> continuation);
}
