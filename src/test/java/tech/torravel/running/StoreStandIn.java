/*
 * A BillingClient subclass that answers each call at once with an OK result on the calling thread,
 * so the app's billing code runs without the Play Store. querySkuDetailsAsync records the
 * requested SKUs and returns one priced subscription for each of them. launchBillingFlow only
 * counts sheets, and queryPurchases returns a copy of owned for the subscription type. Tests fill
 * owned and read the public fields afterwards.
 */
package tech.torravel.running;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Store behind the billing library, which tests can't reach: it is connected, prices every
 * subscription it is asked for, and records what the app asks for and how many purchase sheets it opens. It owns the
 * subscriptions a test gives it; a new purchase reaches the app through the billing manager's listener, as the store's would.
 */
public class StoreStandIn extends BillingClient {
    /**
     * Every SKU from every details query, in order, with duplicates kept.
     */
    public final List<String> queried = new ArrayList<>();
    public final List<Purchase> owned = new ArrayList<>();
    /**
     * Incremented by launchBillingFlow and never reset.
     */
    public int sheetsOpened;

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    public static SkuDetails subscription(String sku) {
        try {
            // The period follows the SKU text: "week" gives P1W, then "year" gives P1Y, and
            // anything else gives P1M. So "pro_week" is weekly, "pro_yearly" yearly and "pro"
            // monthly. Every SKU gets 9.99 USD, which is 9,990,000 micros.
            return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price\":\"$9.99\",\"price_amount_micros\":9990000,"
                    + "\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"" + (sku.contains("week") ? "P1W" : sku.contains("year") ? "P1Y" : "P1M")
                    + "\",\"title\":\"" + sku + "\",\"description\":\"\"}");
        } catch (org.json.JSONException e) {
            // The parse failure is rethrown unchecked, so callers such as querySkuDetailsAsync
            // need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    public static Purchase purchaseOf(String sku) throws org.json.JSONException {
        // The purchase token is "token-" followed by the SKU, and the purchase is built
        // unacknowledged.
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku
                + "\",\"purchaseState\":1,\"acknowledged\":false}", "signature");
    }

    @Override public boolean isReady() { return true; }
    @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
    /**
     * The listener runs before startConnection returns, so code that waits for setup continues at
     * once.
     */
    @Override public void startConnection(BillingClientStateListener listener) { listener.onBillingSetupFinished(ok()); }
    @Override public void endConnection() { }
    @Override public BillingResult isFeatureSupported(String feature) { return ok(); }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        queried.addAll(params.getSkusList());
        for (String sku : params.getSkusList()) details.add(subscription(sku));
        // The details reach the listener on the caller's thread before this method returns.
        listener.onSkuDetailsResponse(ok(), details);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only counts; it shows no UI and delivers no purchase.
        sheetsOpened++;
        return ok();
    }

    @Override public Purchase.PurchasesResult queryPurchases(String type) {
        // A new list is returned each time, so later changes to owned don't alter a result already
        // handed out. Any type other than subscriptions gets an empty list.
        return new Purchase.PurchasesResult(ok(), type.equals(SkuType.SUBS) ? new ArrayList<>(owned) : new ArrayList<>());
    }
    /**
     * The async query always reports no purchases, whatever owned holds.
     */
    @Override public void queryPurchasesAsync(String type, PurchasesResponseListener listener) { listener.onQueryPurchasesResponse(ok(), new ArrayList<>()); }
    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) { listener.onPurchaseHistoryResponse(ok(), new ArrayList<>()); }
    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) { listener.onAcknowledgePurchaseResponse(ok()); }
    /**
     * The consumed token is echoed back with OK.
     */
    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { listener.onConsumeResponse(ok(), params.getPurchaseToken()); }
    @Override public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) { }
}
