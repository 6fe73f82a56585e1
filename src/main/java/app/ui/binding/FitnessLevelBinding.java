/*
 * Inflates the fitness-level layout directly into a caller's container and returns typed
 * references to its image, title and description. The inflated views become children of parent, so
 * every lookup searches parent, and parent itself is stored as the root that getRoot returns.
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

public final class FitnessLevelBinding implements ViewBinding {
    public final AppCompatImageView imgLevel;

    public final TextView txtDescription;

    public final TextView txtTitle;

    public final View rootView;

    public FitnessLevelBinding(
            View rootView,
            AppCompatImageView imgLevel,
            TextView txtDescription,
            TextView txtTitle
    ) {
        this.rootView = rootView;
        this.imgLevel = imgLevel;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * A null parent fails at requireNonNull with the message parent before anything is inflated,
     * since the layout would have nowhere to attach.
     */
    public static FitnessLevelBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_fitness_level, parent);
        int id = R.id.img_level;
        // findViewById returns the first match anywhere in parent's tree, so parent should not
        // already contain another view using these IDs.
        AppCompatImageView imgLevel = parent.findViewById(R.id.img_level);
        if (imgLevel != null) {
            id = R.id.txt_description;
            TextView txtDescription = parent.findViewById(R.id.txt_description);
            if (txtDescription != null) {
                id = R.id.txt_title;
                TextView txtTitle = parent.findViewById(R.id.txt_title);
                if (txtTitle != null) {
                    return new FitnessLevelBinding(parent, imgLevel, txtDescription, txtTitle);
                }
            }
        }
        // id still holds the last ID tried, e.g. R.id.txt_title when only the title is absent.
        String missingResourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
