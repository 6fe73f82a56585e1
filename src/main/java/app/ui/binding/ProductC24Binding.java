/*
 * Binds the product card layout to typed views: inflate adds view_product_c24 straight into the
 * caller's parent, checks each required id inside that parent, and hands the found views to the
 * constructor, whose fields and getTxt/getLayout accessors expose them. The parent itself becomes
 * the binding's root, so the card has no root view of its own. Any id that cannot be found stops
 * construction with a NullPointerException naming that id's resource, so a binding returned by
 * inflate holds no null view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class ProductC24Binding implements ViewBinding {
    /**
     * Set by inflate to the parent it inflated into, so getRoot returns that container rather than
     * a view from the card layout.
     */
    public final View rootView;
    public final FrameLayout productHintLayout;
    public final AppCompatTextView billedPeriodInfo;
    public final TextView periodDuration;
    public final TextView periodTitle;
    public final AppCompatTextView price;
    public final AppCompatTextView pricePeriod;
    public final AppCompatTextView productHint;
    /**
     * Assigns the references as given with no checks; inflate is the path that guarantees each one
     * is non-null.
     */
    public ProductC24Binding(View rootView, ConstraintLayout layoutInnerBottom,
            LinearLayout layoutInnerTop, FrameLayout productHintLayout,
            AppCompatTextView billedPeriodInfo, TextView periodDuration, TextView periodTitle,
            AppCompatTextView price, AppCompatTextView pricePeriod,
            AppCompatTextView productHint) {
        this.rootView = rootView;
        this.productHintLayout = productHintLayout;
        this.billedPeriodInfo = billedPeriodInfo;
        this.periodDuration = periodDuration;
        this.periodTitle = periodTitle;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.productHint = productHint;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The views under their layout ids' names, as the C24 product card reads them. */
    public FrameLayout getLayoutProductHint() {
        return productHintLayout;
    }

    public AppCompatTextView getTxtBilledPeriodInfo() {
        return billedPeriodInfo;
    }

    public TextView getTxtPeriodDuration() {
        return periodDuration;
    }

    public TextView getTxtPeriodTitle() {
        return periodTitle;
    }

    public AppCompatTextView getTxtPrice() {
        return price;
    }

    public AppCompatTextView getTxtPricePeriod() {
        return pricePeriod;
    }

    public AppCompatTextView getTxtProductHint() {
        return productHint;
    }
    /**
     * Requires a non-null parent, because the layout is inflated into it and every lookup runs on
     * it; a null parent fails at once with a NullPointerException whose message is parent.
     */
    public static ProductC24Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent, so its return value is not
        // needed. Every later lookup searches parent's whole subtree, so a view already in parent
        // with one of these ids can be found first.
        inflater.inflate(R.layout.view_product_c24, parent);
        int id;
        // id is set just before each lookup, so when a check fails it still holds the missing id.
        // The nesting means each lookup runs only after all earlier ones succeeded: bottom layout,
        // top layout, hint frame, then the text views.
        missingId: {
            id = R.id.layout_inner_bottom;
            ConstraintLayout layoutInnerBottom = parent.findViewById(id);
            if (layoutInnerBottom != null) {
                id = R.id.layout_inner_top;
                LinearLayout layoutInnerTop = parent.findViewById(id);
                if (layoutInnerTop != null) {
                    id = R.id.layout_product_hint;
                    FrameLayout layoutProductHint = parent.findViewById(id);
                    if (layoutProductHint != null) {
                        id = R.id.txt_billed_period_info;
                        AppCompatTextView txtBilledPeriodInfo = parent.findViewById(id);
                        if (txtBilledPeriodInfo != null) {
                            id = R.id.txt_period_duration;
                            TextView txtPeriodDuration = parent.findViewById(id);
                            if (txtPeriodDuration != null) {
                                id = R.id.txt_period_title;
                                TextView txtPeriodTitle = parent.findViewById(id);
                                if (txtPeriodTitle != null) {
                                    id = R.id.txt_price;
                                    AppCompatTextView txtPrice = parent.findViewById(id);
                                    if (txtPrice != null) {
                                        id = R.id.txt_price_period;
                                        AppCompatTextView txtPricePeriod = parent.findViewById(id);
                                        if (txtPricePeriod != null) {
                                            id = R.id.txt_product_hint;
                                            AppCompatTextView txtProductHint = parent.findViewById(id);
                                            if (txtProductHint != null) {
                                                // Reached only when all nine lookups returned a
                                                // view; parent is passed as the root.
                                                return new ProductC24Binding(parent, layoutInnerBottom,
                                                        layoutInnerTop, layoutProductHint,
                                                        txtBilledPeriodInfo, txtPeriodDuration,
                                                        txtPeriodTitle, txtPrice, txtPricePeriod,
                                                        txtProductHint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check falls through to here, with id still naming the lookup that
            // returned null.
            break missingId;
        }
        // Turns the numeric id into its full resource name for the message; a missing txt_price,
        // for example, yields a name ending in id/txt_price after the fixed prefix.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
