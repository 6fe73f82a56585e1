/*
 * Paywall product card that fills its inflated layout from one product and the list it is shown
 * among. bindProduct sets the period, price and billing texts. It then compares the product's
 * per-day price with the highest per-day price in the list to decide whether to show a
 * struck-through old price and a discount hint. The trial length is shown only for products that
 * have a trial.
 */
package tech.torravel.running.ui.payment.c23

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding.ProductC23Binding
import billing.purchase.model.InAppProductData
import map.gps.runningforweightloss.runningtracker.R

/**
 * Product card of paywall C23: period, price, billing period and, for an offer cheaper per day than
 * the dearest loaded one, the dearest rate for the same period struck through with the saving.
 */
class ProductC23View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ProductC23Binding = ProductC23Binding.inflate(LayoutInflater.from(context), this)

    /** Defaults to false; nothing in this class sets it. */
    var isPopular = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundResource(R.drawable.bg_product)
    }

    fun bindProduct(product: InAppProductData, products: List<InAppProductData>) {
        val period = product.billingPeriod
        binding.txtPeriod.setText(period.periodStrId)
        binding.txtPrice.text = product.priceText
        binding.txtPricePeriod.setText(period.billedStrId)

        val dearest = products.maxByOrNull { it.pricePerDay() }
        // Example: a per-day price of 0.5 against 1.0 for the dearest gives 100 − 50 = 50 percent,
        // truncated to a whole number. The dearest product itself gives 0, and an empty list gives
        // 0, so both discount views hide.
        val discount = if (dearest == null) 0 else (100.0 - product.pricePerDay() / dearest.pricePerDay() * 100).toInt()
        binding.txtOldPrice.isVisible = discount > 0
        binding.txtPriceHint.isVisible = discount > 0
        if (dearest != null && discount > 0) {
            // The old price is the dearest per-day rate times this product's period length in
            // days, shown in this product's currency and formatted with the default locale.
            binding.txtOldPrice.text = String.format("%.2f %s", dearest.pricePerDay() * period.days, product.currency)
            binding.txtOldPrice.paintFlags = binding.txtOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtPriceHint.text = context.getString(R.string.c2_product_discount_template, discount)
        }

        binding.txtBilledPeriodInfo.isVisible = product.hasTrial()
        if (product.hasTrial()) {
            binding.txtBilledPeriodInfo.text = context.getString(R.string.c2_trial_duration, product.trialDaysCount)
        }
    }
}
