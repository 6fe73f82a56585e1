/*
 * Inflates a product card into a caller's container and hands back typed references to its period,
 * price, billing and hint views. inflate attaches the layout to parent, then checks nine IDs one
 * after another. Each must resolve, including the inner top and bottom layouts, before a binding
 * is built with parent as its root. The first ID that does not resolve ends the walk and is named
 * in the thrown exception.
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

public final class ProductC22Binding implements ViewBinding {
    public final FrameLayout layoutProductHint;

    public final AppCompatTextView txtBilledPeriodInfo;

    public final TextView txtPeriodDuration;

    public final TextView txtPeriodTitle;

    public final AppCompatTextView txtPrice;

    public final AppCompatTextView txtPricePeriod;

    public final AppCompatTextView txtProductHint;

    public final View rootView;

    /**
     * Parameters follow the order in which inflate looks the views up, so adding a required view
     * means changing both this signature and the lookup chain.
     */
    public ProductC22Binding(
            View rootView,
            ConstraintLayout innerBottomLayout,
            LinearLayout innerTopLayout,
            FrameLayout layoutProductHint,
            AppCompatTextView txtBilledPeriodInfo,
            TextView txtPeriodDuration,
            TextView txtPeriodTitle,
            AppCompatTextView txtPrice,
            AppCompatTextView txtPricePeriod,
            AppCompatTextView txtProductHint
    ) {
        this.rootView = rootView;
        this.layoutProductHint = layoutProductHint;
        this.txtBilledPeriodInfo = txtBilledPeriodInfo;
        this.txtPeriodDuration = txtPeriodDuration;
        this.txtPeriodTitle = txtPeriodTitle;
        this.txtPrice = txtPrice;
        this.txtPricePeriod = txtPricePeriod;
        this.txtProductHint = txtProductHint;
    }

    public static ProductC22Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Rejects a null parent up front with NullPointerException; the layout is attached to
        // parent, so there is no other root to search.
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, this overload adds the views to parent and returns parent,
        // so the result is not kept.
        inflater.inflate(R.layout.view_product_c22, parent);
        // The outer layouts are checked first, then the hint container, then the six text views.
        // id is reassigned before every lookup so it always names the view being checked.
        int id = R.id.layout_inner_bottom;
        ConstraintLayout innerBottomLayout = parent.findViewById(R.id.layout_inner_bottom);
        if (innerBottomLayout != null) {
            id = R.id.layout_inner_top;
            LinearLayout innerTopLayout = parent.findViewById(R.id.layout_inner_top);
            if (innerTopLayout != null) {
                id = R.id.layout_product_hint;
                FrameLayout layoutProductHint = parent.findViewById(R.id.layout_product_hint);
                if (layoutProductHint != null) {
                    id = R.id.txt_billed_period_info;
                    // findViewById casts to the declared type on assignment. A view with this ID
                    // that is not an AppCompatTextView therefore throws ClassCastException instead
                    // of reaching the null check.
                    AppCompatTextView txtBilledPeriodInfo = parent.findViewById(R.id.txt_billed_period_info);
                    if (txtBilledPeriodInfo != null) {
                        id = R.id.txt_period_duration;
                        TextView txtPeriodDuration = parent.findViewById(R.id.txt_period_duration);
                        if (txtPeriodDuration != null) {
                            id = R.id.txt_period_title;
                            TextView txtPeriodTitle = parent.findViewById(R.id.txt_period_title);
                            if (txtPeriodTitle != null) {
                                id = R.id.txt_price;
                                AppCompatTextView txtPrice = parent.findViewById(R.id.txt_price);
                                if (txtPrice != null) {
                                    id = R.id.txt_price_period;
                                    AppCompatTextView txtPricePeriod = parent.findViewById(R.id.txt_price_period);
                                    if (txtPricePeriod != null) {
                                        id = R.id.txt_product_hint;
                                        AppCompatTextView txtProductHint = parent.findViewById(R.id.txt_product_hint);
                                        if (txtProductHint != null) {
                                            return new ProductC22Binding(parent, innerBottomLayout, innerTopLayout, layoutProductHint, txtBilledPeriodInfo, txtPeriodDuration, txtPeriodTitle, txtPrice, txtPricePeriod, txtProductHint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a card without txt_price_period stops after seven successful lookups with
        // id == R.id.txt_price_period, and the message carries that entry's full resource name.
        String missingResourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
