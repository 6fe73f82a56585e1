/*
 * Inflates one settings row and binds its icon image and title text. It needs a parent for layout
 * params and attaches to it only on request. Lookups run icon then title, and the first missing
 * one is named in a NullPointerException; getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class SettingItemBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final TextView title;

    public SettingItemBinding(LinearLayout rootView, AppCompatImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId tracks the ID being looked up, so if img_icon is absent the title lookup is
        // skipped and img_icon is the one reported.
        int missingId = R.id.img_icon;
        AppCompatImageView icon = root.findViewById(R.id.img_icon);
        if (icon != null) {
            missingId = R.id.txt_title;
            TextView title = root.findViewById(R.id.txt_title);
            if (title != null) {
                // The cast requires the item layout's root element to be a LinearLayout.
                return new SettingItemBinding((LinearLayout) root, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
