package app.billing.repository;

import app.billing.model.PurchaseApiModel;
import billing.purchase.model.PurchaseState;
import app.result.Result;

import java.util.List;

import q.y.d;

/**
 * Both methods deliver their result through the continuation argument.
 */
public interface PurchaseRepository  {
    Object restorePurchases(List<PurchaseApiModel> list, d<? super PurchaseState> continuation);

    Object validatePurchases(List<PurchaseApiModel> list, d<? super Result<? extends Object>> continuation);
}
