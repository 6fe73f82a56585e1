/*
 * Pairs a nullable status code with an optional purchase. PurchaseViewBinder ignores a null code
 * or 1, reports the purchase for 0, and treats any other code as an error.
 */
package billing.purchase.model;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResult {
    public final Integer code;
    public final PurchaseData purchase;

    /**
     * Neither argument is checked, so both may be null, for example an error result with no
     * purchase.
     */
    public PurchaseResult(Integer code, PurchaseData purchase) {
        this.code = code;
        this.purchase = purchase;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseResult) {
                PurchaseResult that = (PurchaseResult) other;
                // Compares code by value via Intrinsics.areEqual, not by Integer identity, so two
                // boxed codes of the same number are equal.
                if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.purchase, that.purchase)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Integer code = this.code;
        int hash = (code != null ? code.hashCode() : 0) * 31;
        PurchaseData purchase = this.purchase;
        return hash + (purchase != null ? purchase.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchaseResult(code=" + this.code + ", purchase=" + this.purchase + ")";
    }
}
