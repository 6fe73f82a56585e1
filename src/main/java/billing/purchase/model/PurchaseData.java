/*
 * Immutable record of one store purchase: its token, product id, order id, an acknowledgement flag
 * and whether it is a subscription. Equality and hashing cover all five fields, so two records
 * that differ only in acknowledgement are distinct.
 */
package billing.purchase.model;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseData {
    public final String token;
    public final String productId;
    public final String orderId;
    public final boolean acknowledged;
    public final boolean isSubscription;

    /**
     * The three strings are rejected if null. The two booleans need no check.
     */
    public PurchaseData(String token, String productId, String orderId, boolean acknowledged, boolean isSubscription) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.token = token;
        this.productId = productId;
        this.orderId = orderId;
        this.acknowledged = acknowledged;
        this.isSubscription = isSubscription;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseData) {
                PurchaseData that = (PurchaseData) other;
                // The local named acknowledged is reused to hold isSubscription for the second
                // comparison. Both booleans must match for the records to be equal.
                if (Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.orderId, that.orderId)) {
                    boolean acknowledged = this.acknowledged;
                    if (acknowledged == that.acknowledged) {
                        acknowledged = this.isSubscription;
                        if (acknowledged == that.isSubscription) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String token = this.token;
        int hash = (token != null ? token.hashCode() : 0) * 31;
        String productId = this.productId;
        hash = (hash + (productId != null ? productId.hashCode() : 0)) * 31;
        String orderId = this.orderId;
        hash = (hash + (orderId != null ? orderId.hashCode() : 0)) * 31;
        // subscriptionHash starts at 1 and becomes 0 when isSubscription is false, so each boolean
        // contributes 1 or 0. For example, an acknowledged non-subscription adds 1 before the last
        // multiply and 0 at the end.
        int subscriptionHash = 1;
        boolean acknowledged = this.acknowledged;

        hash = (hash + (acknowledged ? 1 : 0)) * 31;
        acknowledged = this.isSubscription;
        if (!acknowledged) {
            subscriptionHash = acknowledged ? 1 : 0;
        }

        return hash + subscriptionHash;
    }

    public String toString() {
        // The isSubscription field is printed under the label isSubs.
        return "PurchaseData(token=" + this.token + ", productId=" + this.productId + ", orderId=" + this.orderId + ", acknowledged=" + this.acknowledged + ", isSubs=" + this.isSubscription + ")";
    }
}
