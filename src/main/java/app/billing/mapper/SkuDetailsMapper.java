/*
 * Turns a Play Billing SkuDetails into InAppProductData. It trims the title, converts the
 * micro-unit price to a decimal amount and resolves a currency symbol. It also reads the
 * free-trial length in days and matches the subscription period to a BillingPeriod constant,
 * defaulting to INVALID.
 */
package app.billing.mapper;

import com.android.billingclient.api.SkuDetails;

import billing.purchase.model.BillingPeriod;
import billing.purchase.model.InAppProductData;
import app.core.convert.Converter;

import java.time.Period;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SkuDetailsMapper implements Converter<SkuDetails, InAppProductData> {

    @Override
    public InAppProductData convert(SkuDetails skuDetails) {
        String sku = skuDetails.getSku();
        String title = skuDetails.getTitle();
        // Cut the title at the first " (".
        int suffixIndex = StringsKt.indexOf(title,
            " (",
            0,
            false);
        // The search is case-sensitive and starts at index 0, so "Gold (Demo App)" matches at 4
        // and becomes "Gold"; a title without " (" is kept whole.
        if (suffixIndex != -1) {
            int length = title.length();
            if (length >= suffixIndex) {
                CharSequence trimmed;
                if (length == suffixIndex) {
                    trimmed = title.subSequence(0,
                        title.length());
                } else {
                    // The rebuilt text holds only title[0, suffixIndex), because the second append
                    // starts at the full length and so adds nothing.
                    StringBuilder sb = new StringBuilder(title.length() - (length - suffixIndex));
                    sb.append(title,
                        0,
                        suffixIndex);
                    sb.append(title,
                        length,
                        title.length());
                    trimmed = sb;
                }
                title = trimmed.toString();
            } else {
                throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + suffixIndex + ").");
            }
        }
        String price = skuDetails.getPrice();
        // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
        double priceAmount = ((double) skuDetails.getPriceAmountMicros()) / 1000000.0d;
        String currencySymbol = skuDetails.getPriceCurrencyCode();
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise;
        // when a symbol is returned, it replaces the code.
        Currency currency = Currency.getInstance(currencySymbol);
        String symbol = currency.getSymbol();
        if (symbol != null) {
            currencySymbol = symbol;
        }
        String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
        String freeTrialPeriod = skuDetails.getFreeTrialPeriod();
        // A null or empty trial gives 0. Otherwise only the ISO-8601 days part is used: "P3D"
        // gives 3 and "P1W" gives 7, while months and years add nothing.
        int days = (freeTrialPeriod == null || freeTrialPeriod.length() == 0) ? 0 : Period.parse(freeTrialPeriod).getDays();
        String subscriptionPeriod = skuDetails.getSubscriptionPeriod();
        BillingPeriod[] values = BillingPeriod.values();
        BillingPeriod billingPeriod;
        // Linear search over the first six BillingPeriod constants for one whose isoPeriod equals
        // the subscription period, using null-safe equality; no match leaves null, which becomes
        // INVALID below.
        int index = 0;
        while (true) {
            if (index >= 6) {
                billingPeriod = null;
                break;
            }
            billingPeriod = values[index];
            if (Intrinsics.areEqual(billingPeriod.isoPeriod,
                subscriptionPeriod)) {
                break;
            }
            index++;
        }
        return new InAppProductData(sku,
            title,
            price,
            priceAmount,
            currencySymbol,
            priceCurrencyCode,
            days,
            billingPeriod != null ? billingPeriod : BillingPeriod.INVALID);
    }
}
