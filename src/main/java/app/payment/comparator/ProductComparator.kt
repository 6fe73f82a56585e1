/*
 * Compares billing periods by day count, so a 7-day product sorts before a 30-day one; equal
 * periods compare as 0.
 */
package app.payment.comparator

import billing.purchase.model.InAppProductData

/**
 * Orders paywall products by billing period, shortest first: the first one is the reference rate
 * the others are compared with.
 */
class ProductComparator : Comparator<InAppProductData> {
    override fun compare(first: InAppProductData, second: InAppProductData): Int =
        first.billingPeriod.days.compareTo(second.billingPeriod.days)
}
