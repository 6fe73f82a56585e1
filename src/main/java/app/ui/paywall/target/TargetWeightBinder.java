package app.ui.paywall.target;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import billing.purchase.model.InAppProductData;
import billing.purchase.model.PurchaseData;
import app.billing.viewmodel.BillingViewModel;
import app.billing.viewmodel.PurchaseViewBinder;
import app.modules.common.text.SpannableExtensions;
import app.tracker.data.ScreenData;
import app.tracker.data.TestaniaFlow;
import app.units2.UserData;

import m.n.b.m_2;

import map.gps.runningforweightloss.runningtracker.R;

import q.a0.c.j;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.g;
import q.h;
import q.i;
import q.k;

/**
 * Shows the paywall target weight in a view that a callback supplies.
 */
public abstract class TargetWeightBinder extends PurchaseViewBinder {
    public q.a0.b.a<? extends TextView> targetView;
    public final g viewModelLazy;

    /**
     * Does nothing if no callback is set or the callback returns no view.
     */
    public final void showTargetWeight(Context context, UserData userData) {
        TextView textView;
        j.f(context, "context");
        j.f(userData, "user");
        q.a0.b.a<? extends TextView> callback = this.targetView;
        if (callback != null && (textView = callback.e()) != null) {
            // Visibility depends on getTargetWeight, but the number shown is getGoalAmount.
            if (userData.getTargetWeight() != null) {
                textView.setVisibility(0);
                j.f(context, "context");
                j.f(userData, "user");
                String weightText = String.valueOf(c.h1(userData.getGoalAmount(), 2, null, 2));
                int ordinal = userData.getUnits().ordinal();
                String unit;
                String unitExpression;
                // Ordinal 0 uses pounds and 1 uses kilograms. Any other ordinal throws, so a new
                // unit needs its own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new k();
                    }
                    unit = context.getString(R.string.units_metric_kg);
                    unitExpression = "context.getString(R.string.units_metric_kg)";
                } else {
                    unit = context.getString(R.string.units_imperial_lb);
                    unitExpression = "context.getString(R.string.units_imperial_lb)";
                }
                j.e(unit, unitExpression);
                String title = context.getString(R.string.paywall_your_target_weight_is);
                j.e(title, "context.getString(R.stri…ll_your_target_weight_is)");
                // Builds title, space, weight, space, unit. For example, weight "70" and unit "kg"
                // give "<title> 70 kg".
                SpannableStringBuilder builder = new SpannableStringBuilder(title).append(' ').append(weightText).append(' ').append(unit);
                j.f(builder, "$this$setTextSize");
                j.f(context, "context");
                j.f(weightText, "text");
                // false means the dimension is already in pixels, not dips.
                SpannableExtensions.setSpan(builder, weightText, new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.text_20), false));
                j.f(builder, "$this$setTextStyle");
                j.f(weightText, "text");
                // 1 is Typeface.BOLD.
                SpannableExtensions.setSpan(builder, weightText, new StyleSpan(1));
                j.e(builder, "SpannableStringBuilder(m…eface.BOLD)\n            }");
                textView.setText(builder);
                return;
            }
            // 8 is GONE, so the hidden line takes no space.
            textView.setVisibility(8);
        }
    }

    public TargetWeightBinder(final m_2 fragment) {
        super();
        j.f(fragment, "fragment");
        this.viewModelLazy = h.a(i.NONE, new q.a0.b.a<BillingViewModel>() {
            @Override
            public BillingViewModel e() {
                // Resolves BillingViewModel from the given fragment, with both extra arguments
                // null.
                return (BillingViewModel) c.s0(fragment, w_2.a(BillingViewModel.class), null, null);
            }
        });
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Replaces any earlier callback. The view is fetched again on each showTargetWeight call.
     */
    public final void setTargetView(q.a0.b.a<? extends TextView> callback) {
        j.f(callback, "callback");
        this.targetView = callback;
    }

    public abstract ScreenData getPaywallConfig();

    public abstract TestaniaFlow getPaywallInput();

    public abstract LiveData<Boolean> getLoadingFlag();

    public abstract LiveData<Boolean> getPurchasedFlag();

    public abstract void handleEvent(InAppProductData inAppProductData, PurchaseData purchaseData);

    public abstract boolean isTargetVisible();

    /**
     * The keys "in_app" and "ob" are the stored values. Renaming the constants leaves them
     * unchanged.
     */
    public enum EntryPoint {
        IN_APP("in_app"),
        ON_BOARDING("ob");

        public final String key;

        private EntryPoint(String str) {
            this.key = str;
        }
    }
}
