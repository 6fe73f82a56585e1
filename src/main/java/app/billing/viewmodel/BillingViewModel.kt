package app.billing.viewmodel

import android.app.Activity
import app.billing.api.BillingManager
import app.billing.api.BillingStateListener
import app.billing.api.ProductsLoadedListener
import app.billing.error.BillingConnectionException
import app.billing.mapper.SkuDetailsMapper
import billing.purchase.model.InAppProductData
import billing.purchase.model.PurchaseData
import billing.purchase.model.PurchaseResult
import billing.purchase.model.RestorePurchaseResult
import app.billing.usecase.RestorePurchasesUseCase
import app.billing.usecase.ValidatePurchasesUseCase
import app.ui.base.BaseViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import androidx.lifecycle.MutableLiveData
import app.ui.base.launch

/**
 * ViewModel, описывающая взаимодействие со страницами, связанными с покупкой
 */
class BillingViewModel(
    /**
     * Менеджер биллинга
     */
    private val billingManager: BillingManager,

    /**
     * Взаимодействие по восстановлению покупки
     */
    val restorePurchaseInteractor: RestorePurchasesUseCase,

    /**
     * Проверка покупок
     */
    val validatePurchasesInteractor: ValidatePurchasesUseCase,

    /**
     * Mapper продуктов
     */
    private val inAppProductDataMapper: SkuDetailsMapper
) : BaseViewModel() {

    /**
     * Загруженные продукты
     */
    private val products: MutableSet<SkuDetails> = mutableSetOf()

    /**
     * Данные продикта
     */
    val productsLiveData: MutableLiveData<List<InAppProductData>> = MutableLiveData()

    /**
     * Результат покупки
     */
    val purchaseResultLiveData: MutableLiveData<PurchaseResult> = MutableLiveData()

    /**
     * Результат восстановления покупок
     */
    val restoreResultLiveData: MutableLiveData<RestorePurchaseResult> = MutableLiveData()

    /**
     * Статус загрузки восстановления покупки
     */
    val restoreLoading = MutableLiveData<Boolean>()

    /**
     * Статус загрузки покупки
     */
    @JvmField
    val purchaseLoading = MutableLiveData<Boolean>()

    /**
     * Whether the store's purchase sheet is handling a purchase: set when it opens, cleared by its
     * result
     */
    @JvmField
    val purchasedFlag = MutableLiveData<Boolean>()

    /**
     * Статус биллинга: успешно/не успешно
     */
    val billingListener = object : BillingStateListener {
        /**
         * Слушаем инициализацию/не инициализацию клиента и подгружаем продукты при подключении
         */
        override fun onConnectionChanged(isConnected: Boolean) {
            // Products are reloaded on every successful connection, reconnects included. A lost
            // connection is ignored here.
            if (isConnected) loadProducts()
        }

        /**
         * При возврате ошибки - пробрасываем её "наверх"
         */
        override fun onFailure(errorCode: Int?, message: String?) {
            handleError(scope.coroutineContext, BillingConnectionException(errorCode, message))
        }
    }

    /**
     * Слушатель покупки - пробрасываем сообщение в LiveData
     */
    val purchaseListener = object : ProductsLoadedListener {
        override fun onProductsLoaded(purchaseResult: PurchaseResult) {
            purchasedFlag.value = false
            // Every result is posted, including cancellations, where the purchase is null.
            purchaseResultLiveData.setValue(purchaseResult)
        }
    }

    /**
     * The manager reports its connection and the store's purchases to this ViewModel
     */
    init {
        billingManager.setupListener = billingListener
        billingManager.purchaseListener = purchaseListener
    }

    /**
     * При "удалении" ViewModel - отключаем клиента и "слушателей"
     */
    override fun onCleared() {
        super.onCleared()
        // isReady() also covers a manager whose connect() was never called.
        if (billingManager.isReady()) billingManager.billingClient.endConnection()
        // Clearing the listeners stops later manager callbacks from reaching this ViewModel.
        billingManager.setupListener = null
        billingManager.purchaseListener = null
    }

    /**
     * Загрузка продуктов
     */
    fun loadProducts() {
        launch {
            // A ProductLoadException from the manager ends this coroutine before anything is
            // published.
            val productsList: List<SkuDetails> = billingManager.loadProducts()
            // The set keeps products from earlier loads, and the whole collection is published,
            // not just this batch.
            products.addAll(productsList)
            productsLiveData.setValue(inAppProductDataMapper.mapList(products.toList()))
        }
    }

    /**
     * Loads the store products [ids], connecting to the store first when needed; the products
     * load once it is connected.
     */
    fun loadProducts(ids: List<String>) {
        billingManager.productIds.addAll(ids)
        if (billingManager.isReady()) loadProducts() else billingManager.connect()
    }

    /**
     * Opens the store's purchase sheet for the loaded product [productId]; an id not loaded opens
     * nothing. A sheet that fails to open is reported as the store's result.
     */
    fun purchase(activity: Activity, productId: String?) {
        val product = products.find { it.sku == productId } ?: return
        purchasedFlag.value = true
        val result = billingManager.launchBillingFlow(activity, product)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseListener.onProductsLoaded(PurchaseResult(result.responseCode, null))
        }
    }

    /**
     * Has the backend validate a purchase the store reported, with the loading flag shown
     */
    fun sendPurchase(purchase: PurchaseData) {
        launch(loading = true) { SendPurchaseAction(this@BillingViewModel, purchase)() }
    }

    /**
     * Has the backend restore the purchases the store holds
     */
    fun restorePurchases() {
        launch { RestorePurchasesAction(this@BillingViewModel, billingManager.queryPurchases())() }
    }
}
