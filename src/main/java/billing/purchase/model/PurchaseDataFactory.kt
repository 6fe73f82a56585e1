/*
 * Gives BillingManager a PurchaseData builder whose parameter names match its calls.
 */
package billing.purchase.model

/**
 * The alias reaches the class constructor; calling PurchaseData here would resolve to this
 * function and recurse.
 */
private typealias Purchase = PurchaseData

/** Builds a purchase with the parameter names BillingManager passes. */
fun PurchaseData(
    token: String,
    productId: String,
    orderId: String,
    isAcknowledged: Boolean,
    isSubscription: Boolean
): PurchaseData = Purchase(token, productId, orderId, isAcknowledged, isSubscription)
