/*
 * Shared paywall logic: subclasses supply the product views and loading indicators, and this base
 * ties them to the gate and its billing view model. The gate comes from Koin through PaymentOwner
 * on first use of paymentController or viewModel. onViewCreated binds the gate, observes its flags
 * and loads productIds. Clicks call purchase or restorePurchases, and the PurchaseViewBinder
 * callbacks return here to hand purchases to the gate's handleEvent or to show toasts.
 */
package app.payment.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsManager
import app.billing.viewmodel.BillingViewModel
import app.billing.viewmodel.PurchaseViewBinder
import app.purchase.gate.SubscriptionGateFragmentDelegate
import app.ui.binding2.BaseInsetsFragment
import app.ui.paywall.target.TargetWeightBinder
import app.ui.paywall.video.model.VideoSource
import billing.purchase.model.InAppProductData
import billing.purchase.model.PurchaseData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup
import tech.torravel.fitapps_videoplayerwrapper.VideoPlayerWrapper
import tech.torravel.running.ui.widgets.terms.TermsView

/**
 * Base of the paywalls. The gate of the entry point (argument "type": "in_app" from the main
 * screen, "ob" from onboarding) supplies the flow's paywall screen, whose product ids the product
 * views show in their order. "Continue" buys the selected product in the store, "restore" has the
 * backend restore the store's purchases; access follows only from the backend's answer, which
 * reaches the gate.
 */
abstract class PaymentFragment<VB : ViewBinding> : BaseInsetsFragment<VB>(),
    PurchaseViewBinder.PurchaseCallback {

    /** The gate of this paywall's entry point, from Koin. */
    val paymentController: TargetWeightBinder by lazy(LazyThreadSafetyMode.NONE, PaymentOwner(this))

    private val analytics: AnalyticsManager by inject()

    /** The binding of the created view. */
    val viewBinding: VB
        get() = binding

    /** Product ids of the flow's paywall screen: the product view at index n shows the n-th id. */
    val productIds: List<String>
        get() = paymentController.paywallConfig?.products.orEmpty()

    /** Opens the store's purchase sheet for the selected product. */
    val purchaseClickListener = View.OnClickListener {
        // getProductId may return null, and it is passed to purchase unchanged; requireActivity
        // throws if the fragment is detached.
        viewModel.purchase(requireActivity(), getProductId())
    }

    /** Has the backend restore the store's purchases. */
    val restoreClickListener = View.OnClickListener { viewModel.restorePurchases() }

    /** The id of the selected product. */
    abstract fun getProductId(): String?

    /** Shows that a purchase is under way in place of the continue button. */
    abstract fun showPurchaseLoading(isLoading: Boolean)

    /** Shows that the purchases are being restored in place of the restore button. */
    abstract fun showLoadingSpinner(isLoading: Boolean)

    /**
     * Every viewModel use goes through paymentController, so the first one runs the Koin lookup;
     * the lazy takes no lock, so that first use belongs on one thread.
     */
    override fun getViewModel(): BillingViewModel = paymentController.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentController.bind(this, this)
        // Both flags drive one indicator, so the latest emission of either wins: loading true then
        // purchased false hides it, and null counts as false.
        paymentController.loadingFlag.observe(viewLifecycleOwner) { showPurchaseLoading(it == true) }
        paymentController.purchasedFlag.observe(viewLifecycleOwner) { showPurchaseLoading(it == true) }
        // Without a paywall config productIds is empty, and an empty list is requested.
        viewModel.loadProducts(productIds)
    }

    /**
     * Back from the in-app paywall of a user who isn't eligible leaves the app instead of revealing
     * the main screen (true consumes Back); the onboarding paywall keeps its Back.
     */
    override fun isValid(): Boolean {
        val gate = paymentController as? SubscriptionGateFragmentDelegate
        // A user not loaded yet has a null value, which counts as not eligible, so Back finishes
        // the activity in that case as well.
        if (gate == null || gate.viewModel2.userLiveData.value?.isEligibleForPlan == true) return super.isValid()
        requireActivity().finish()
        return true
    }

    override fun onProductPurchased(product: InAppProductData, purchase: PurchaseData) {
        paymentController.handleEvent(product, purchase)
    }

    /** A store purchase that failed; a cancelled one is not reported. */
    override fun onError(error: Int) {
        // The error code is not read: every failure shows the same generic toast.
        Toast.makeText(requireContext(), R.string.error_common, Toast.LENGTH_SHORT).show()
    }

    override fun onNoPurchases(fresh: Boolean) {
        // A fresh result of true shows the no-purchases message; false shows the generic error.
        val message = if (fresh) R.string.paywall_no_purchases else R.string.error_common
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A restored user reaches the gate as the stored user. Purchases the backend accepted without
     * a user go on as a purchase of the first of them.
     */
    override fun onRestoreResult(result: Boolean, purchases: List<PurchaseData>) {
        // Only the first purchase goes on, with no product; a false result or an empty list does
        // nothing.
        if (result) purchases.firstOrNull()?.let { paymentController.handleEvent(null, it) }
    }

    /** The product id of the selected child of [group], or "" while none is selected. */
    fun getSelectedProductIndex(group: SelectGroup): String =
        productIds.getOrNull(group.children.indexOfFirst { it.isSelected }).orEmpty()

    /**
     * The member and this extension would both compile to getSelectedProductIndex(SelectGroup), so
     * the extension gets another JVM name, as do the extensions below. In the member, no selected
     * child gives index -1, which getOrNull turns into null.
     */
    @JvmName("selectedProductId")
    fun SelectGroup.getSelectedProductIndex(): String = getSelectedProductIndex(this)

    /** Shows the renewal terms of the selected product in [iapTerms]. */
    fun setupTermsText(iapTerms: TextView) {
        val productId = getProductId()
        // Returns and leaves the old text while the products are not loaded or none has the
        // selected id.
        val product = viewModel.productsLiveData.value?.find { it.productId == productId } ?: return
        iapTerms.text = getString(
            R.string.paywall_subscription_terms,
            product.priceText,
            getString(product.billingPeriod.billedStrId)
        )
    }

    @JvmName("setupTermsTextOf")
    fun TextView.setupTermsText() = setupTermsText(this)

    /** Loops the paywall video (the male one for a male user) in [playerView] while it is shown. */
    fun setUpVideoPlayer(playerView: PlayerView) {
        // The video comes from Koin, with the target-visibility flag and the screen config (null
        // without a paywall config) as parameters.
        val video: VideoSource = get {
            parametersOf(paymentController.isTargetVisible, paymentController.paywallConfig?.screenConfig)
        }
        val player = VideoPlayerWrapper(requireContext())
        player.playerView = playerView
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playRawVideo(video.videoRes)
        // The player observes the view's lifecycle, not the fragment's, so it follows this view;
        // each call creates and registers a new player.
        viewLifecycleOwner.lifecycle.addObserver(player)
    }

    @JvmName("setUpVideoPlayerOf")
    fun PlayerView.setUpVideoPlayer() = setUpVideoPlayer(this)

    /** Reports the legal links opened from [terms] under the paywall screen's key. */
    fun setupTermsView(terms: TermsView) {
        val key = paymentController.paywallConfig?.screen?.key
        // With screen key K the events are K__terms__click, K__privacy__click and
        // K__subs_terms__click, sent with no parameters.
        terms.onTermsClickListener = { analytics.trackEvent("${key}__terms__click", null) }
        terms.onPolicyClickListener = { analytics.trackEvent("${key}__privacy__click", null) }
        terms.onSubscriptionTermsClickListener = { analytics.trackEvent("${key}__subs_terms__click", null) }
    }

    @JvmName("setupTermsViewOf")
    fun TermsView.setupTermsView() = setupTermsView(this)
}
