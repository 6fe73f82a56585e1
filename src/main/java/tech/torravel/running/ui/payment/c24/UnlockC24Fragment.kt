/*
 * Shows the paid-unlock screen: a video, a group of product cards, a continue button, a restore
 * link and subscription terms, with purchase handling inherited from PaymentFragment. When
 * products arrive, onProductsLoaded pairs each card with a product by its position in productIds.
 * It then fills in each card's price and billing text, styles the first three cards by how their
 * billing period ranks in length, selects one card, and reveals the product group, restore link
 * and pulsar container. The selected card feeds getProductId, and each selection change rewrites
 * the terms text. The two loading methods swap the continue and restore controls for their
 * progress bars.
 */
package tech.torravel.running.ui.payment.c24

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEachIndexed
import java.text.NumberFormat
import java.util.Currency
import billing.purchase.model.BillingPeriod
import billing.purchase.model.InAppProductData
import tech.torravel.fitapps_base.utils.beginDelayedTransition
import tech.torravel.fitapps_base.utils.getColorCompat
import tech.torravel.fitapps_base.utils.getDimensionPx
import tech.torravel.fitapps_base.utils.setSpan
import tech.torravel.fitapps_base.utils.setTextColor
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.databinding.FragmentUnlockC24Binding
import app.payment.base.PaymentFragment

class UnlockC24Fragment : PaymentFragment<FragmentUnlockC24Binding>() {

    companion object {
        /**
         * Rank in the period-sorted product list that marks a card as preselected, with the
         * best-value hint and the main tint.
         */
        const val INITIAL_POSITION = 0
    }

    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        with(binding) {
            // Only the bottom inset is used, and only for the bottom layout; its other paddings
            // stay as inflated, and the left, top and right insets are ignored.
            layoutBottom.setPadding(layoutBottom.paddingLeft, layoutBottom.paddingTop, layoutBottom.paddingRight, bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setUpVideoPlayer(playerView)

            groupProducts.setOnSelectedChangeListener { _ ->
                // Обновляем юридический текст о подпсках, т.к. он зависит от продукта
                setupTermsText(binding.txtSubscriptionTerms)
            }

            btnContinue.setOnClickListener(purchaseClickListener)
            txtRestorePurchase.setOnClickListener(restoreClickListener)

            setupTermsView(terms)
        }

        // Restore progress drives the restore spinner, tied to the view lifecycle so that updates
        // stop when the view is destroyed.
        viewModel.restoreLoading.observe(viewLifecycleOwner, ::showLoadingSpinner)

        // Passed as a lambda, so the binding is read only when the controller invokes it, not at
        // this point.
        paymentController.setTargetView { binding.txtTargetWeight }
    }

    override fun getProductId(): String? {
        // Delegates to the base helper with the product group, so the result follows whichever
        // card is currently selected; a null result is returned as it is.
        return getSelectedProductIndex(binding.groupProducts)
    }

    override fun showPurchaseLoading(show: Boolean) {
        with(binding) {
            layoutContent.beginDelayedTransition()

            // INVISIBLE rather than GONE keeps the container's space while the progress bar shows,
            // and the delayed transition animates the swap.
            pulsarContainer.visibility = if (show) View.INVISIBLE else View.VISIBLE
            progressBarContinue.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun showLoadingSpinner(show: Boolean) {
        with(binding) {
            layoutContent.beginDelayedTransition()
            // Same swap as the purchase loader, here for the restore link and its own progress
            // bar.
            txtRestorePurchase.visibility = if (show) View.INVISIBLE else View.VISIBLE
            progressBarRestore.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onProductsLoaded(products: List<InAppProductData>) {
        with(binding) {
            var selectedProductContainer: View? = null

            // Each product view is matched with the product whose id stands at the same position
            val productViews = LinkedHashMap<InAppProductData, ProductC24View>()
            // The index counts every child of the group, so a child that is not a product card
            // still uses up an entry of productIds. Cards whose id has no loaded product are left
            // out of the map.
            groupProducts.forEachIndexed { index, view ->
                if (view is ProductC24View) {
                    val productId = productIds[index]
                    val details = products.find { it.productId == productId }
                    if (details != null) {
                        productViews[details] = view
                    }
                }
            }

            // Ascending by period length, so position 0 holds the shortest period. That product
            // becomes the reference rate, and each product's rank here picks its styling below.
            val orderedProductList = products.sortedBy { it.billingPeriod.days }

            productViews.entries.forEach { (details, productView) ->
                val period = details.billingPeriod
                val productDetailsIndex = orderedProductList.indexOf(details)

                productView.run {
                    // YEARLY is shown as 12 directly; every other period shows its months value.
                    binding.txtPeriodDuration.text = if (period == BillingPeriod.YEARLY) 12.toString() else period.months.toString()
                    binding.txtPeriodTitle.text = context.getString(
                        when (period) {
                            BillingPeriod.MONTHLY -> R.string.measure_month
                            BillingPeriod.THREE_MONTHS,
                            BillingPeriod.SIX_MONTHS,
                            BillingPeriod.YEARLY -> R.string.measure_months
                            else -> period.periodStrId
                        }
                    )

                    val regularRate = orderedProductList.first()
                    // Normalises each price to the reference period. For example, a 360-day
                    // product costing 720, against a 30-day shortest period, shows 720 / 360 * 30
                    // = 60.
                    val pricePerMonth = details.price / details.billingPeriod.days * regularRate.billingPeriod.days

                    with(SpannableStringBuilder()) {
                        // The reference product shows only its own price. Every other card first
                        // shows the reference price, struck through in the hint colour, and then
                        // its normalised price.
                        if (details.productId != regularRate.productId) {
                            val regularFormatter = NumberFormat.getCurrencyInstance().apply {
                                maximumFractionDigits = 2
                                currency = Currency.getInstance(regularRate.currencyCode)
                            }
                            val price = regularFormatter.format(regularRate.price)
                            append(price).append(' ')

                            setTextColor(context, price, R.color.c14_hint_color)
                            setSpan(price, StrikethroughSpan())
                        }

                        // The normalised price uses this product's currency code, while the
                        // struck-through price uses the reference product's code.
                        val formatter = NumberFormat.getCurrencyInstance().apply {
                            maximumFractionDigits = 2
                            currency = Currency.getInstance(details.currencyCode)
                        }
                        append(formatter.format(pricePerMonth))
                        binding.txtPrice.text = this
                    }

                    // The suffix names the reference period, because the normalised price is
                    // stated per that period.
                    val pricePeriod = regularRate.billingPeriod.describe(context)
                    binding.txtPricePeriod.text = context.getString(R.string.c24_product_details_price_period, pricePeriod)

                    // With a trial, the billing line gives the number of trial days; otherwise it
                    // gives the full, unnormalised price for the product's own period.
                    val expected = if (details.hasTrial()) {
                        context.getString(
                            R.string.c24_product_details_trial_billed,
                            details.trialDaysCount
                        )
                    } else {
                        val formatter = NumberFormat.getCurrencyInstance().apply {
                            maximumFractionDigits = 2
                            currency = Currency.getInstance(details.currencyCode)
                        }
                        formatter.format(details.price)
                    }
                    // This period is the billed-period string; it shadows the BillingPeriod value
                    // of the same name declared above.
                    val period = context.getString(details.billingPeriod.billedStrId)
                    val informationText = context.getString(R.string.c24_product_details_billed_text, expected, period)

                    binding.txtBilledPeriodInfo.text = informationText

                    // Rank 0 gets preselection, the best hint and the main tint. Rank 1 gets an
                    // italic hint in normal text size and the card status tint. Rank 2 gets only
                    // that tint, and any other rank keeps the card's inflated look.
                    when (productDetailsIndex) {
                        INITIAL_POSITION -> {
                            isPreselected = true
                            binding.layoutProductHint.visibility = View.VISIBLE
                            binding.layoutProductHint.backgroundTintList = context.getColorStateList(R.color.cn6_popularity_tint)
                            binding.txtProductHint.apply {
                                setText(R.string.unlock_product_hint_best)
                                maxLines = 2
                            }

                            val unselected = context.getColorCompat(android.R.color.transparent)
                            val selected = context.getColorCompat(R.color.c1_main_tint)
                            // The selected state must come first, because the empty state set
                            // matches any state. This way a card is tinted only while selected and
                            // is transparent otherwise.
                            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
                            val colors = intArrayOf(selected, unselected)

                            backgroundTintList = ColorStateList(states, colors)
                        }

                        1 -> {
                            binding.layoutProductHint.visibility = View.VISIBLE
                            binding.txtProductHint.setText(R.string.c24_product_td_hint_title)

                            // The size is set in pixels, because getDimensionPx returns the
                            // dimension already converted to pixels.
                            binding.txtProductHint.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                binding.txtProductHint.context.getDimensionPx(R.dimen.text_normal)
                            )
                            binding.txtProductHint.setTypeface(binding.txtProductHint.typeface, Typeface.ITALIC)

                            val unselected = context.getColorCompat(android.R.color.transparent)
                            val selected = context.getColorCompat(R.color.cn3_card_status_tint)
                            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
                            val colors = intArrayOf(selected, unselected)

                            backgroundTintList = ColorStateList(states, colors)
                        }

                        2 -> {
                            val unselected = context.getColorCompat(android.R.color.transparent)
                            val selected = context.getColorCompat(R.color.cn3_card_status_tint)
                            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
                            val colors = intArrayOf(selected, unselected)

                            backgroundTintList = ColorStateList(states, colors)
                        }
                    }
                }
            }

            // The preselected product view wins, otherwise the first matched one
            val foundSelectedProduct = productViews.entries
                .maxByOrNull { it.value.isPreselected }

            // With no matched cards the map is empty, so no card is selected, but the terms text
            // and the reveal below still run.
            if (foundSelectedProduct != null) {
                selectedProductContainer = foundSelectedProduct.value
            }

            selectedProductContainer?.let { groupProducts.select(it.id) }

            // Runs after the selection, so the terms describe the product that starts out
            // selected.
            setupTermsText(txtSubscriptionTerms)

            layoutContent.beginDelayedTransition()

            groupProducts.visibility = View.VISIBLE
            txtRestorePurchase.visibility = View.VISIBLE
            pulsarContainer.visibility = View.VISIBLE

            // Started only once the container is visible and every matched card has been filled
            // in.
            pulsarContainer.startAnimateWithData()
        }
    }

    override fun createBinding(parent: ViewGroup?): FragmentUnlockC24Binding {
        // With a parent, the layout is inflated against it for its layout parameters but is not
        // attached, since attachToParent is false; without a parent, it is inflated standalone.
        return if (parent == null) {
            FragmentUnlockC24Binding.inflate(layoutInflater)
        } else {
            FragmentUnlockC24Binding.inflate(layoutInflater, parent, false)
        }
    }
}
