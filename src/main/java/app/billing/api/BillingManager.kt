/*
 * Wraps the Play Billing client for the view layer. connect builds the client and starts the
 * connection, after which onBillingSetupFinished and onBillingServiceDisconnected report the
 * connection state to setupListener. onPurchasesUpdated turns the store's purchase update into a
 * PurchaseResult for purchaseListener. billingClient is lateinit, so connect must run before
 * queryPurchases or launchBillingFlow, while isReady lets callers check first. loadProducts turns
 * the async product query for the ids gathered in productIds into a suspend call, and
 * toPurchaseInfo builds PurchaseData from a purchase's raw JSON.
 */
package app.billing.api

import android.app.Activity
import android.content.Context
import app.billing.error.ProductLoadException
import billing.purchase.model.PurchaseData
import billing.purchase.model.PurchaseResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Менеджер работы с биллингом
 */
class BillingManager(
    private val context: Context
) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * "Слушатель" инициализации/ошибки
     */
    var setupListener: BillingStateListener? = null

    /**
     * "Слушатель" покупки/отмены покупки
     */
    var purchaseListener: ProductsLoadedListener? = null

    /**
     * Клиент биллинга для взаимодействия
     */
    lateinit var billingClient: BillingClient

    /**
     * Список продуктов для загрузки
     */
    val productIds: MutableSet<String> = mutableSetOf()

    /**
     * В случае успешной покупки/отмены покупки отправляем "сообщение" в ViewModel
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only the first purchase in the update is mapped and reported; any others in the list are
        // not passed on.
        val firstPurchase = purchases?.firstOrNull()
        val purchase = if (
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && firstPurchase != null
        ) {
            // A purchase from this update is always marked as a subscription.
            toPurchaseInfo(firstPurchase, true)
        } else {
            null
        }

        // The listener is called for every update, including errors and user cancellation, where
        // the purchase is null and only the response code is meaningful.
        purchaseListener?.onProductsLoaded(PurchaseResult(billingResult.responseCode, purchase))
    }

    /**
     * По завершении подключения к биллингу сообщаем слушателю об успехе или ошибке
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // Only OK reports a connection; any other code goes to onFailure with the store's debug
        // message, and onConnectionChanged is not called.
        if (responseCode == BillingClient.BillingResponseCode.OK) setupListener?.onConnectionChanged(true) else {
            setupListener?.onFailure(responseCode, billingResult.debugMessage)
        }
    }

    /**
     * Загрузка, которая устанавливает подключение к биллингу
     */
    fun connect() {
        // Each call builds a new client and replaces the previous one, with this manager as its
        // purchase listener.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this).build()

        // The connection result arrives later through onBillingSetupFinished, not from this call.
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    /**
     * Проверка доступных покупок
     */
    fun queryPurchases(): List<PurchaseData> {
        val purchases = mutableListOf<PurchaseData>()

        // Subscriptions are added before in-app purchases, so the returned list keeps that order;
        // a null purchase list adds nothing.
        billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList?.let {
            purchases.addAll(it.map { item -> toPurchaseInfo(item, true) })
        }

        billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList?.let {
            purchases.addAll(it.map { item -> toPurchaseInfo(item, false) })
        }

        return purchases
    }

    /**
     * Загрузка продуктов в сторе
     */
    suspend fun loadProducts(): List<SkuDetails> {
        // Returns an empty list without querying when no ids are set or the client is not
        // connected, so nothing fails before connect.
        if (productIds.isEmpty() || !isReady()) return emptyList()

        // Suspends until the query callback resumes it: OK with a non-null list returns the
        // products, while any other code or a null list throws ProductLoadException to the caller.
        // Only the subscription type is queried.
        return suspendCoroutine { continuation ->
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setSkusList(productIds.toList())
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
            ) { result, products ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && products != null) {
                    continuation.resume(products)
                } else continuation.resumeWithException(
                    ProductLoadException(result.responseCode, result.debugMessage)
                )
            }
        }
    }

    /**
     * Opens the store's purchase sheet for [product]. The store reports the purchase through
     * onPurchasesUpdated; the returned result tells whether the sheet opened.
     */
    fun launchBillingFlow(activity: Activity, product: SkuDetails): BillingResult =
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(product).build())

    /**
     * Маппинг класса покупки
     */
    fun toPurchaseInfo(purchase: Purchase, isSubs: Boolean): PurchaseData {
        // optString yields an empty string for a missing key, and a missing "acknowledged" counts
        // as true. The token falls back to "purchaseToken", so {"purchaseToken":"abc"} gives token
        // "abc".
        val json = JSONObject(purchase.originalJson)
        return PurchaseData(
            token = json.optString("token", json.optString("purchaseToken")),
            productId = json.optString("productId"),
            orderId = json.optString("orderId"),
            isAcknowledged = json.optBoolean("acknowledged", true),
            isSubscription = isSubs
        )
    }

    /**
     * В случае ошибки подключения - делаем реконнект
     */
    override fun onBillingServiceDisconnected() {
        // The listener hears about the loss first, then the same client reconnects at once, and
        // its outcome comes back through onBillingSetupFinished.
        setupListener?.onConnectionChanged(false)
        billingClient.startConnection(this)
    }

    /**
     * The isInitialized check comes first, so calling this before connect returns false instead of
     * throwing.
     */
    fun isReady() = ::billingClient.isInitialized && billingClient.isReady
}
