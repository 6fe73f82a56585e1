/*
 * Inflates the view_activity_type layout directly into a parent the caller supplies and collects
 * its icon, description and title views into one immutable holder. inflate adds the layout to the
 * parent, finds the three required views and builds the binding with the parent itself as root, so
 * getRoot returns the caller's container.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class ActivityTypeBinding implements ViewBinding {
    public final View rootView;

    @NonNull
    public final AppCompatImageView imgRightIcon;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    public ActivityTypeBinding(@NonNull View rootView, @NonNull AppCompatImageView imgRightIcon,
            @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgRightIcon = imgRightIcon;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message "parent" before inflating, because the
        // views are added to and searched in this container.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the views to the parent, so the lookups below search
        // the parent's whole subtree and would match an earlier child with the same ID first.
        inflater.inflate(R.layout.view_activity_type, parent);
        int id;
        missingId:
        {
            // id always holds the ID just looked up, so a break carries it to the throw; if
            // txt_description is absent, the message names a resource ending in
            // id/txt_description.
            id = R.id.img_right_icon;
            AppCompatImageView imgRightIcon = parent.findViewById(id);
            if (imgRightIcon == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = parent.findViewById(id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = parent.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityTypeBinding(parent, imgRightIcon, txtDescription, txtTitle);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
