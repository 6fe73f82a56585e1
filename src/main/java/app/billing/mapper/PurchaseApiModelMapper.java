/*
 * Converts purchase data into PurchaseApiModel values and puts the same application id on each
 * one. The purchase use cases map their purchase lists through it before calling the repository.
 */
package app.billing.mapper;

import app.billing.model.PurchaseApiModel;
import billing.purchase.model.PurchaseData;
import app.core.convert.Converter;

public final class PurchaseApiModelMapper implements
    Converter<PurchaseData, PurchaseApiModel> {
    /**
     * Fixed at construction and sent out as each model's package name.
     */
    public final String applicationId;

    public PurchaseApiModelMapper(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public PurchaseApiModel convert(PurchaseData purchaseData) {
        // The product id goes out as subscription id for subscriptions and as product id otherwise.
        return new PurchaseApiModel(purchaseData.token,
            purchaseData.isSubscription ? purchaseData.productId : null,
            !purchaseData.isSubscription ? purchaseData.productId : null,
            purchaseData.acknowledged,
            this.applicationId);
    }
}
