/*
 * Inflates the plan data layout into a given container and exposes its icon, title and value
 * views, using the container as the binding's root. All three views must be found under parent
 * after inflation; otherwise inflate throws, naming the first absent one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class PlanDataBinding implements ViewBinding {
    public final AppCompatImageView imgIcon;

    public final TextView txtTitle;

    public final TextView txtValue;

    public final View rootView;

    public PlanDataBinding(
            View rootView,
            AppCompatImageView imgIcon,
            TextView txtTitle,
            TextView txtValue
    ) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
    }

    public static PlanDataBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, this overload attaches the inflated views to parent. The
        // lookups that follow therefore go through parent rather than through a separate inflated
        // root.
        inflater.inflate(R.layout.view_plan_b_data, parent);
        int id = R.id.img_icon;
        AppCompatImageView imgIcon = parent.findViewById(R.id.img_icon);
        if (imgIcon != null) {
            id = R.id.txt_title;
            TextView txtTitle = parent.findViewById(R.id.txt_title);
            if (txtTitle != null) {
                id = R.id.txt_value;
                TextView txtValue = parent.findViewById(R.id.txt_value);
                if (txtValue != null) {
                    return new PlanDataBinding(parent, imgIcon, txtTitle, txtValue);
                }
            }
        }
        // If txt_value alone is missing, id is R.id.txt_value here, and getResourceName expands it
        // into its package:type/entry name for the message.
        String missingResourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
