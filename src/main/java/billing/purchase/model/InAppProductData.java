/*
 * Immutable value describing a store product: id, display title and price text, numeric price with
 * currency details, trial length and billing period. It derives a per-day price and a trial flag.
 * Equality is field by field, so equal products compare and hash alike. PurchaseViewBinder,
 * however, matches products to purchases by productId alone.
 */
package billing.purchase.model;

import kotlin.jvm.internal.Intrinsics;

public final class InAppProductData {
    public final String productId;
    public final String title;
    public final String priceText;
    public final double price;
    public final String currency;
    public final String currencyCode;
    public final int trialDaysCount;
    public final BillingPeriod billingPeriod;

    /**
     * Divides the price by the period's day count. For example, 29.99 on YEARLY gives 29.99 / 365
     * ≈ 0.082. Because price is a double, INVALID's zero days yields infinity (or NaN for a zero
     * price) instead of an exception.
     */
    public final double pricePerDay() {
        return price / billingPeriod.days;
    }

    public final boolean hasTrial() {
        // Zero and negative trial lengths both mean there is no trial.
        return trialDaysCount > 0;
    }

    /**
     * All six object parameters are rejected if null. price and trialDaysCount are not
     * range-checked.
     */
    public InAppProductData(String productId, String title, String priceText, double price, String currency, String currencyCode, int trialDaysCount, BillingPeriod billingPeriod) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(billingPeriod, "billingPeriod");

        this.productId = productId;
        this.title = title;
        this.priceText = priceText;
        this.price = price;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.trialDaysCount = trialDaysCount;
        this.billingPeriod = billingPeriod;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InAppProductData) {
                InAppProductData that = (InAppProductData) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
                // Double.hashCode below follows the same rules, which keeps equals and hashCode
                // consistent.
                if (Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.priceText, that.priceText) && Double.compare(this.price, that.price) == 0 && Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.currencyCode, that.currencyCode) && this.trialDaysCount == that.trialDaysCount && Intrinsics.areEqual(this.billingPeriod, that.billingPeriod)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String productId = this.productId;
        // Standard multiply-by-31 chain over the same eight fields that equals compares, in the
        // same order.
        int hash = (productId != null ? productId.hashCode() : 0) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String priceText = this.priceText;
        hash = (hash + (priceText != null ? priceText.hashCode() : 0)) * 31;
        hash = (hash + Double.valueOf(this.price).hashCode()) * 31;
        String currency = this.currency;
        hash = (hash + (currency != null ? currency.hashCode() : 0)) * 31;
        String currencyCode = this.currencyCode;
        hash = (hash + (currencyCode != null ? currencyCode.hashCode() : 0)) * 31;
        hash = (hash + this.trialDaysCount) * 31;
        BillingPeriod billingPeriod = this.billingPeriod;
        return hash + (billingPeriod != null ? billingPeriod.hashCode() : 0);
    }

    public String toString() {
        return "InAppProductData(productId=" + this.productId + ", title=" + this.title + ", priceText=" + this.priceText + ", price=" + this.price + ", currency=" + this.currency + ", currencyCode=" + this.currencyCode + ", trialDaysCount=" + this.trialDaysCount + ", billingPeriod=" + this.billingPeriod + ")";
    }

}
