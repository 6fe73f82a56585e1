/*
 * Base for paywall binders that add, to PurchaseViewBinder, a lazily fetched BillingViewModel and
 * a target-weight line drawn into a TextView. The TextView arrives later through setTargetView as
 * a callback. showTargetWeight resolves that callback on each call, so it does nothing until a
 * callback is set, or while the callback yields null. Subclasses supply the paywall config, the
 * flow input, the loading and purchased LiveData, the purchase event handler and the visibility
 * flag.
 */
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
import app.prefs.ViewExtensionsKt;
import app.units.UnitConversions;
import app.tracker.data.ScreenData;
import app.tracker.data.TestaniaFlow;
import app.units2.UserData;

import androidx.fragment.app.Fragment;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

public abstract class TargetWeightBinder extends PurchaseViewBinder {
    /**
     * Invoked on every showTargetWeight call, so the view is looked up at that moment; it is null
     * until setTargetView runs.
     */
    public Function0<? extends TextView> targetView;
    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking and the first read must come from a
     * single thread. On that first getViewModel, the view model is fetched from the fragment
     * through Koin.
     */
    public final Lazy viewModelLazy;

    public final void showTargetWeight(Context context, UserData userData) {
        TextView textView;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userData, "user");
        Function0<? extends TextView> callback = this.targetView;
        if (callback != null && (textView = callback.invoke()) != null) {
            // A null target weight hides the view (8, GONE); otherwise the view is made visible
            // (0) and filled in.
            if (userData.getTargetWeight() != null) {
                textView.setVisibility(0);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(userData, "user");
                // The number shown comes from getGoalAmount passed through UnitConversions.round
                // with 2, while getTargetWeight only decides visibility.
                String weightText = String.valueOf(UnitConversions.round(userData.getGoalAmount(), 2));
                int ordinal = userData.getUnits().ordinal();
                String unit;
                String unitExpression;
                // Ordinal 0 selects the imperial pound label and ordinal 1 the metric kilogram
                // label; any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    unit = context.getString(R.string.units_metric_kg);
                    unitExpression = "context.getString(R.string.units_metric_kg)";
                } else {
                    unit = context.getString(R.string.units_imperial_lb);
                    unitExpression = "context.getString(R.string.units_imperial_lb)";
                }
                Intrinsics.checkNotNullExpressionValue(unit, unitExpression);
                String title = context.getString(R.string.paywall_your_target_weight_is);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…ll_your_target_weight_is)");
                // The text reads title, space, weight, space, unit, for example "<title> 72.5 kg".
                SpannableStringBuilder builder = new SpannableStringBuilder(title).append(' ').append(weightText).append(' ').append(unit);
                Intrinsics.checkNotNullParameter(builder, "$this$setTextSize");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(weightText, "text");
                // The span is applied to weightText within the builder. Here it gets the text_20
                // dimension as an absolute pixel size (dip flag false), and the next span makes it
                // bold.
                ViewExtensionsKt.setSpan(builder, weightText, new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.text_20), false));
                Intrinsics.checkNotNullParameter(builder, "$this$setTextStyle");
                Intrinsics.checkNotNullParameter(weightText, "text");
                // Style 1 is Typeface.BOLD.
                ViewExtensionsKt.setSpan(builder, weightText, new StyleSpan(1));
                Intrinsics.checkNotNullExpressionValue(builder, "SpannableStringBuilder(m…eface.BOLD)\n            }");
                textView.setText(builder);
                return;
            }
            textView.setVisibility(8);
        }
    }

    /**
     * Only the fragment reference is captured here; the view model is resolved from it when the
     * lazy is first read.
     */
    public TargetWeightBinder(final Fragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<BillingViewModel>() {
            @Override
            public BillingViewModel invoke() {
                return (BillingViewModel) ViewModelStoreOwnerExtKt.getViewModel(fragment, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, null);
            }
        });
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Replaces any earlier callback; null is rejected.
     */
    public final void setTargetView(Function0<? extends TextView> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.targetView = callback;
    }

    public abstract ScreenData getPaywallConfig();

    public abstract TestaniaFlow getPaywallInput();

    public abstract LiveData<Boolean> getLoadingFlag();

    public abstract LiveData<Boolean> getPurchasedFlag();

    public abstract void handleEvent(InAppProductData inAppProductData, PurchaseData purchaseData);

    public abstract boolean isTargetVisible();

    /**
     * Paywall entry points, each carrying a short key string.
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
