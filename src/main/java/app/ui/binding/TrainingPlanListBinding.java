/*
 * Creates the training-plan list screen's views and returns its list plus a nested app bar
 * binding, with a LinearLayout as root. The two inflate overloads differ only in how the root
 * relates to a parent; both need app_bar and recycler_view to be present.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import map.gps.runningforweightloss.runningtracker.R;

public final class TrainingPlanListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final LinearLayout rootView;

    public final AppBarToolbarBinding appBar;

    public TrainingPlanListBinding(
            LinearLayout rootView,
            AppBarToolbarBinding appBar,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    public static TrainingPlanListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated unattached so it can take parent's layout params, then added below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_training_plan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            // The nested app bar binding is built before recycler_view is checked, so its checks
            // run first.
            AppBarToolbarBinding bindingAppBar = AppBarToolbarBinding.bind(appBar);
            id = R.id.recycler_view;
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new TrainingPlanListBinding((LinearLayout) root, bindingAppBar, recyclerView);
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public static TrainingPlanListBinding inflate(LayoutInflater inflater) {
        // Detached variant: no parent, no parent layout params and no add.
        View root = inflater.inflate(R.layout.fragment_training_plan_list, null, false);
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            AppBarToolbarBinding bindingAppBar = AppBarToolbarBinding.bind(appBar);
            id = R.id.recycler_view;
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                return new TrainingPlanListBinding((LinearLayout) root, bindingAppBar, recyclerView);
            }
        }
        // For example, a layout without recycler_view reaches this line with id ==
        // R.id.recycler_view.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
