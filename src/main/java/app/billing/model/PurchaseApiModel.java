/*
 * Immutable request model for one purchase, with Gson names fixing its JSON keys. equals, hashCode
 * and toString all cover the five fields in declaration order.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseApiModel {

    @SerializedName("token")
    private final String token;

    /**
     * PurchaseApiModelMapper fills only one of subscription_id and product_id, chosen by the
     * purchase's subscription flag, and leaves the other null.
     */
    @SerializedName("subscription_id")
    private final String subscriptionId;

    @SerializedName("product_id")
    private final String productId;

    @SerializedName("acknowledged")
    private final boolean acknowledged;

    @SerializedName("package_name")
    private final String packageName;

    public PurchaseApiModel(String token,
        String subscriptionId,
        String productId,
        boolean acknowledged,
        String packageName) {
        this.token = token;
        this.subscriptionId = subscriptionId;
        this.productId = productId;
        this.acknowledged = acknowledged;
        this.packageName = packageName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseApiModel) {
                PurchaseApiModel purchaseApiModel = (PurchaseApiModel) obj;
                if (Intrinsics.areEqual(this.token,
                    purchaseApiModel.token) && Intrinsics.areEqual(this.subscriptionId,
                    purchaseApiModel.subscriptionId) && Intrinsics.areEqual(this.productId,
                    purchaseApiModel.productId) && this.acknowledged == purchaseApiModel.acknowledged && Intrinsics.areEqual(this.packageName,
                    purchaseApiModel.packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String token = this.token;
        int packageNameHash = 0;
        // Uses a 31-multiplier chain: each field's hash is added and the sum is multiplied by 31,
        // except after the last field; a null string counts as 0.
        int hashCode = (token != null ? token.hashCode() : 0) * 31;
        String subscriptionId = this.subscriptionId;
        int hashCode2 = (hashCode + (subscriptionId != null ? subscriptionId.hashCode() : 0)) * 31;
        String productId = this.productId;
        int hashCode3 = (hashCode2 + (productId != null ? productId.hashCode() : 0)) * 31;
        boolean acknowledged = this.acknowledged;
        // acknowledged adds 1 when true and 0 when false. For example, with all strings null and
        // acknowledged true, the result is (0+1)*31 + 0 = 31.
        int acknowledgedHash = 1;
        if (!acknowledged) {
            acknowledgedHash = acknowledged ? 1 : 0;
        }
        int hashCode4 = (hashCode3 + acknowledgedHash) * 31;
        String packageName = this.packageName;
        if (packageName != null) {
            packageNameHash = packageName.hashCode();
        }
        return hashCode4 + packageNameHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces, for example, PurchaseApiModel(token=t, subscriptionId=null, productId=p,
        // acknowledged=false, packageName=n), with null fields printed as "null".
        StringBuilder builder = new StringBuilder("PurchaseApiModel(token=");
        builder.append(this.token);
        builder.append(", subscriptionId=");
        builder.append(this.subscriptionId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", acknowledged=");
        builder.append(this.acknowledged);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(")");
        return builder.toString();
    }
}
