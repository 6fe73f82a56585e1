/*
 * Carries the outcome of a restore request together with the purchases found. PurchaseViewBinder
 * reports Success as a boolean flag and Failure as whether this list is empty.
 */
package billing.purchase.model;

import java.util.List;

import app.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class RestorePurchaseResult {
    public final Result<Object> result;
    public final List<PurchaseData> purchases;

    /**
     * Both arguments must be non-null, so "no purchases" is an empty list, never null.
     */
    public RestorePurchaseResult(Result<?> result, List<PurchaseData> purchases) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        // The cast is unchecked. Generics are erased, so no runtime check happens and the Result
        // is simply viewed as Result<Object>.
        this.result = (Result<Object>) result;
        // The caller's list reference is stored as is. Later changes the caller makes to that list
        // show here and affect equals and hashCode.
        this.purchases = purchases;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RestorePurchaseResult) {
                RestorePurchaseResult that = (RestorePurchaseResult) other;
                if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.purchases, that.purchases)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Result<Object> result = this.result;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        List<PurchaseData> purchases = this.purchases;
        return hash + (purchases != null ? purchases.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RestorePurchaseResult(result=" + this.result + ", purchases=" + this.purchases + ")";
    }
}
