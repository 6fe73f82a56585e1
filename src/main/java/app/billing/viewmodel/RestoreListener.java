/*
 * Callback contract for restore outcomes: a success flag with purchases, or a no-purchases signal.
 */
package app.billing.viewmodel;

import java.util.List;

import billing.purchase.model.PurchaseData;

public interface RestoreListener {
   void onNoPurchases(boolean fresh);
   void onRestoreResult(boolean result, List<PurchaseData> purchases);
}
