/*
 * Inflates a list screen that has a toolbar app bar, and binds the app bar as a nested
 * AppBarToolbarBinding and the RecyclerView into final fields. Both factories look up app_bar
 * first and recycler_view second, and throw a NullPointerException that names the first missing
 * ID. inflateAndAttach differs from inflate only by inflating against a parent and optionally
 * adding the root to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class ItemListBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final AppBarToolbarBinding appBar;
    public final RecyclerView recyclerView;

    public ItemListBinding(LinearLayout rootView, AppBarToolbarBinding appBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_item_list_with_toolbar, (ViewGroup) null, false);
        // Set to app_bar first, so a missing app bar leaves it unchanged when control falls
        // through to the throw.
        int missingId = R.id.app_bar;
        View appBarView = root.findViewById(R.id.app_bar);
        if (appBarView != null) {
            AppBarToolbarBinding appBar = AppBarToolbarBinding.bind(appBarView);
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                return new ItemListBinding((LinearLayout) root, appBar, recyclerView);
            }
            // Here missingId is assigned after the failed lookup rather than before it. The result
            // is the same: this line runs only when recycler_view returned null, and the throw
            // then names recycler_view.
            missingId = R.id.recycler_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemListBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params, and addView below attaches the root only when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_item_list_with_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Same two-step lookup as inflate, with the same late assignment for recycler_view.
        int missingId = R.id.app_bar;
        View appBarView = root.findViewById(R.id.app_bar);
        if (appBarView != null) {
            AppBarToolbarBinding appBar = AppBarToolbarBinding.bind(appBarView);
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                return new ItemListBinding((LinearLayout) root, appBar, recyclerView);
            }
            missingId = R.id.recycler_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
