/*
 * Enumerates subscription billing periods. Each one pairs an ISO 8601 duration code with string
 * resources for a period label and a billing label, plus a month count and an approximate length
 * in days. describe builds a display label from the period string and the month count.
 */
package billing.purchase.model;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;

public enum BillingPeriod {
    WEEKLY("P1W", R.string.billing_period_week, R.string.billed_period_week, 1, 1, 7),
    MONTHLY("P1M", R.string.billing_period_month, R.string.billed_period_month, 1, 4, 30),
    THREE_MONTHS("P3M", R.string.billing_period_months, R.string.billed_period_quarter, 3, 13, 90),
    SIX_MONTHS("P6M", R.string.billing_period_months, R.string.billed_period_half_year, 6, 26, 180),
    YEARLY("P1Y", R.string.billing_period_year, R.string.billed_period_year, 1, 52, 365),
    /**
     * INVALID has zero months and zero days. InAppProductData.pricePerDay divides by days, so a
     * product with this period gets an infinite or NaN daily price.
     */
    INVALID("", R.string.billing_period_none, R.string.billed_period_none, 0, 0, 0),
    ;

    public static final Companion companion = new Companion();

    public final String isoPeriod;
    public final int periodStrId;
    public final int billedStrId;
    public final int months;
    public final int days;

    // The week count is accepted but not kept
    private BillingPeriod(String isoPeriod, int periodStrId, int billedStrId, int months, int weeks, int days) {
        this.isoPeriod = isoPeriod;
        this.periodStrId = periodStrId;
        this.billedStrId = billedStrId;
        this.months = months;
        this.days = days;
    }

    public final String describe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String tickTitle = context.getString(periodStrId);
        Intrinsics.checkNotNullExpressionValue(tickTitle, "context.getString(periodStrId)");
        // Only multi-month periods get a numeric prefix. THREE_MONTHS gives "3 " followed by its
        // months string, while MONTHLY and YEARLY, whose months value is 1, give the bare string.
        return months > 1 ? months + " " + tickTitle : tickTitle;
    }

    public static final class Companion {

    }
}
