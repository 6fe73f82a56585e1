/*
 * Fills a paywall screen with subscription offers and wires its purchase and restore controls.
 * createBinding inflates the layout by reflection, and every other override casts the shared
 * binding property back to FragmentUnlockC22Binding, so they depend on createBinding having
 * produced that type. onViewCreated sets up the video player, the continue and restore clicks, the
 * terms text and the restore-loading observer. onProductsLoaded then matches the product views in
 * the group to the loaded billing products by child position, fills each view's period, price,
 * billing line and hint, selects one view and reveals the group.
 */
package tech.torravel.running.ui.payment.c22

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.payment.base.PaymentFragment
import app.payment.comparator.ProductComparator
import app.prefs.getString
import app.prefs.setSpan
import app.prefs.setTextColor
import billing.purchase.model.BillingPeriod
import billing.purchase.model.InAppProductData
import java.text.NumberFormat
import java.util.Currency
import map.gps.runningforweightloss.runningtracker.R

import tech.torravel.running.databinding.FragmentUnlockC22Binding
import tech.torravel.fitapps_base.utils.beginDelayedTransition

/**
 * A fragment that shows the paywall screen.
 */
class UnlockC22Fragment : PaymentFragment<ViewBinding>() {

    /**
     * A null parent uses the one-argument inflate factory. Otherwise inflateAttached receives the
     * parent with false, so the parent is passed but the view is not added to it.
     */
    override fun createBinding(parent: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // The binding is created through its static factories looked up by reflection
        val inflated = if (parent == null) {
            FragmentUnlockC22Binding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentUnlockC22Binding::class.java
                .getMethod("inflateAttached", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false)
        }
        return inflated as FragmentUnlockC22Binding
    }

    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val binding = binding as FragmentUnlockC22Binding
        // Only the bottom inset is applied, to the bottom layout. The left, top and right values
        // are ignored.
        binding.layoutBottom.updatePadding(bottom = bottom)
    }

    override fun getProductId(): String {
        val binding = binding as FragmentUnlockC22Binding
        return binding.groupProducts.getSelectedProductIndex()
    }

    override fun showPurchaseLoading(isLoading: Boolean) {
        val binding = binding as FragmentUnlockC22Binding
        binding.layoutContent.beginDelayedTransition()
        // isInvisible keeps the container's space while it is hidden, but the progress bar
        // collapses to GONE when isVisible is false. This stops the layout around the button from
        // shifting.
        binding.pulsarContainer.isInvisible = isLoading
        binding.progressBarContinue.isVisible = isLoading
    }

    override fun showLoadingSpinner(isLoading: Boolean) {
        val binding = binding as FragmentUnlockC22Binding
        binding.layoutContent.beginDelayedTransition()
        binding.txtRestorePurchase.isInvisible = isLoading
        binding.progressBarRestore.isVisible = isLoading
    }

    override fun onProductsLoaded(products: List<InAppProductData>) {
        val binding = binding as FragmentUnlockC22Binding
        val itemsInUi = binding.groupProducts.run {
            (0 until childCount).mapNotNull { i ->
                val product = getChildAt(i) as? ProductC22View
                // A child that is not a ProductC22View, or whose id in productIds has no loaded
                // product, yields null and is dropped. toMap keeps the surviving views in child
                // order.
                return@mapNotNull if (product != null) {
                    val id = productIds[i]
                    products.find { it.productId == id }?.to(product)
                } else null
            }.toMap()
        }

        itemsInUi.forEach { (productData, view) ->
            val billingPeriod = productData.billingPeriod
            // Sorting happens inside the loop, but it always gives the same order. The position of
            // the current product in that order decides its hint further down.
            val sortedProducts = products.sortedWith(ProductComparator())
            val productIndex = sortedProducts.indexOf(productData)

            view.binding.txtPeriodDuration.text = when (billingPeriod) {
                BillingPeriod.YEARLY -> "12"
                else -> billingPeriod.months.toString()
            }
            view.binding.txtPeriodTitle.text = view.context.getString(
                when (billingPeriod) {
                    BillingPeriod.MONTHLY -> R.string.billing_period_1m_duration
                    BillingPeriod.THREE_MONTHS, BillingPeriod.SIX_MONTHS,
                    BillingPeriod.YEARLY -> R.string.billing_period_not_1m_duration
                    else -> billingPeriod.periodStrId
                }
            )

            val rate = sortedProducts.first()
            // The price is scaled to the first sorted product's period length. For example, 60.0
            // over a 365-day period shown against a 30-day rate gives 60.0 / 365 * 30 ≈ 4.93.
            val price = productData.price / productData.billingPeriod.days * rate.billingPeriod.days
            val spannable = SpannableStringBuilder()
            // Every product except the first sorted one shows the first product's full price in
            // gray with a strikethrough, followed by a space and its own scaled price.
            if (productData.productId != rate.productId) {
                val smallestPrice = rate.price
                val priceStr = smallestPrice.formatC2Price(rate.currencyCode)
                spannable.append(priceStr).append(' ')
                spannable.setTextColor(view.context, priceStr, R.color.color_gray_2)
                spannable.setSpan(priceStr, StrikethroughSpan())
            }
            spannable.append(price.formatC2Price(productData.currencyCode))

            view.binding.txtPrice.text = spannable
            view.binding.txtPricePeriod.text = rate.billingPeriod.describe(view.context).let {
                view.context.getString(R.string.c2_price_description, it)
            }

            view.binding.run {
                val freeTrialPrice = if (productData.hasTrial()) {
                    root.context.getString(
                        R.string.c2_trial_duration, productData.trialDaysCount
                    )
                } else {
                    productData.price.formatC2Price(productData.currencyCode)
                }

                val period = root.context.getString(
                    productData.billingPeriod.billedStrId
                )
                // The template is formatted with a plain marker first, so the localized string
                // decides where the price goes. That span is then swapped for the trial text or
                // the full price. The template must contain the marker, because indexOf would
                // otherwise return -1.
                val placeholderStr = "PLACEHOLDER"
                val templateStr = root.context.getString(
                    R.string.c2_billed_once_price_template, placeholderStr, period
                )
                val priceText = SpannableStringBuilder(templateStr)

                val priceStartIndex = templateStr.indexOf(placeholderStr)
                priceText.replace(
                    priceStartIndex,
                    priceStartIndex + placeholderStr.length,
                    freeTrialPrice
                )
                txtBilledPeriodInfo.text = priceText
            }

            // The first sorted product is marked recommended and labelled as the best plan. The
            // second shows a discount, and any later product gets no hint.
            when (productIndex) {
                0 -> {
                    view.recommended = true
                    view.binding.layoutProductHint.isVisible = true
                    view.binding.txtProductHint.text = view.getString(R.string.c2_the_best_plan)
                }
                1 -> {
                    view.binding.layoutProductHint.isVisible = true

                    val longRate = sortedProducts.first()
                    val perDayPriceLong = longRate.pricePerDay()
                    val perDayPriceCurrent = productData.pricePerDay()
                    // With a per-day price of 0.10 for the first product and 0.05 for this one,
                    // the value is 100 - 50 = 50. toInt truncates any fraction.
                    val discount = (100.0 - perDayPriceCurrent / perDayPriceLong * 100).toInt()

                    view.binding.txtProductHint.text = view.context.getString(
                        R.string.c2_product_discount_template, discount
                    )
                }
            }
        }

        // maxByOrNull returns the first entry with the top score. If no view is recommended, every
        // score is 0 and the first matched view in child order is selected; an empty map selects
        // nothing.
        itemsInUi.maxByOrNull {
            if (it.value.recommended) 1 else 0
        }?.let { binding.groupProducts.select(it.value.id) }

        binding.txtSubscriptionTerms.setupTermsText()
        binding.layoutContent.beginDelayedTransition()
        binding.groupProducts.isVisible = true
        binding.txtRestorePurchase.isVisible = true
        binding.pulsarContainer.run {
            isVisible = true
            startAnimateWithData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentUnlockC22Binding

        binding.playerView.setUpVideoPlayer()

        // The listener reads this.binding again each time it fires, so the terms text is rebuilt
        // for whichever product is now selected.
        binding.groupProducts.setOnSelectedChangeListener {
            (this.binding as FragmentUnlockC22Binding).txtSubscriptionTerms.setupTermsText()
        }

        binding.btnContinue.setOnClickListener(purchaseClickListener)
        binding.txtRestorePurchase.setOnClickListener(restoreClickListener)
        binding.terms.setupTermsView()

        viewModel.restoreLoading.observe(viewLifecycleOwner) { isLoading ->
            showLoadingSpinner(isLoading)
        }

        paymentController.setTargetView {
            (this.binding as FragmentUnlockC22Binding).txtTargetWeight
        }
    }
}

/**
 * Formats the price as a currency amount in the given currency.
 */
private fun Double.formatC2Price(currencyCode: String): String {
    // The formatter uses the default locale's currency style with at most two fraction digits.
    // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
    val formatter = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance(currencyCode)
    }
    return formatter.format(this)
}
