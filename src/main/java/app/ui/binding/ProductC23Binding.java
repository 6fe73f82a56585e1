/*
 * Inflates a product card into a caller's container and exposes six text views: period, price, old
 * price, price hint, billed-period info and price period. inflate attaches the layout to parent
 * and then requires seven IDs, starting with a divider, before building a binding whose root is
 * parent. The first missing ID is reported by name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class ProductC23Binding implements ViewBinding {
    public final TextView txtBilledPeriodInfo;

    public final TextView txtOldPrice;

    public final TextView txtPeriod;

    public final TextView txtPrice;

    public final TextView txtPriceHint;

    public final TextView txtPricePeriod;

    public final View rootView;

    public ProductC23Binding(
            View rootView,
            View divider,
            TextView txtBilledPeriodInfo,
            TextView txtOldPrice,
            TextView txtPeriod,
            TextView txtPrice,
            TextView txtPriceHint,
            TextView txtPricePeriod
    ) {
        this.rootView = rootView;
        this.txtBilledPeriodInfo = txtBilledPeriodInfo;
        this.txtOldPrice = txtOldPrice;
        this.txtPeriod = txtPeriod;
        this.txtPrice = txtPrice;
        this.txtPriceHint = txtPriceHint;
        this.txtPricePeriod = txtPricePeriod;
    }

    /**
     * parent must be non-null, because the layout is attached to it and every lookup searches its
     * tree. This also means that views with the same IDs already under parent would be found
     * first.
     */
    public static ProductC23Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_product_c23, parent);
        // The walk starts with the divider, so a layout without it fails before any text view is
        // looked up, with id == R.id.divider.
        int id = R.id.divider;
        View divider = parent.findViewById(R.id.divider);
        if (divider != null) {
            id = R.id.txt_billed_period_info;
            // The six text lookups are typed as plain TextView, so any TextView subclass with
            // these IDs is accepted.
            TextView txtBilledPeriodInfo = parent.findViewById(R.id.txt_billed_period_info);
            if (txtBilledPeriodInfo != null) {
                id = R.id.txt_old_price;
                TextView txtOldPrice = parent.findViewById(R.id.txt_old_price);
                if (txtOldPrice != null) {
                    id = R.id.txt_period;
                    TextView txtPeriod = parent.findViewById(R.id.txt_period);
                    if (txtPeriod != null) {
                        id = R.id.txt_price;
                        TextView txtPrice = parent.findViewById(R.id.txt_price);
                        if (txtPrice != null) {
                            id = R.id.txt_price_hint;
                            TextView txtPriceHint = parent.findViewById(R.id.txt_price_hint);
                            if (txtPriceHint != null) {
                                id = R.id.txt_price_period;
                                TextView txtPricePeriod = parent.findViewById(R.id.txt_price_period);
                                if (txtPricePeriod != null) {
                                    return new ProductC23Binding(parent, divider, txtBilledPeriodInfo, txtOldPrice, txtPeriod, txtPrice, txtPriceHint, txtPricePeriod);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed, e.g. R.id.txt_price_hint when everything before it was
        // found.
        String missingResourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
