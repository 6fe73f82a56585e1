package app.billing.viewmodel

import app.billing.api.BillingManager
import app.billing.api.BillingStateListener
import app.billing.api.ProductsLoadedListener
import app.billing.error.BillingConnectionException
import app.billing.mapper.SkuDetailsMapper
import billing.purchase.model.InAppProductData
import billing.purchase.model.PurchaseResult
import billing.purchase.model.RestorePurchaseResult
import app.billing.usecase.RestorePurchasesUseCase
import app.billing.usecase.ValidatePurchasesUseCase
import app.ui.base.BaseViewModel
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
    val purchaseLoading = MutableLiveData<Boolean>()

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
            // Every result is posted, including cancellations, where the purchase is null.
            purchaseResultLiveData.setValue(purchaseResult)
        }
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
}
