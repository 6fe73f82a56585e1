/*
 * Creates the training-plan screen's views and returns typed references to the start-day button,
 * its surrounding frame, the list and a nested binding for the app bar. Both inflate overloads run
 * the same lookup chain. The three-argument overload lets the caller decide whether the root is
 * added to a parent, while the one-argument overload leaves it detached. The app_bar view is bound
 * through AppBarToolbarBinding.bind before the remaining views are checked.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import map.gps.runningforweightloss.runningtracker.R;

public final class TrainingPlanBinding implements ViewBinding {
    public final MaterialButton btnStartDay;

    public final FrameLayout layoutBtnStartDay;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootView;

    /**
     * Nested binding for the app_bar child; that child's own views are reached through it.
     */
    public final AppBarToolbarBinding appBar;

    public TrainingPlanBinding(
            ConstraintLayout rootView,
            AppBarToolbarBinding appBar,
            MaterialButton btnStartDay,
            FrameLayout layoutBtnStartDay,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnStartDay = btnStartDay;
        this.layoutBtnStartDay = layoutBtnStartDay;
        this.recyclerView = recyclerView;
    }

    public static TrainingPlanBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets parent provide layout params for the root without adding it, so the
        // returned view is always the inflated root, never parent.
        View root = inflater.inflate(R.layout.fragment_training_plan, parent, false);
        if (attachToParent) {
            // The add happens before any lookup, so if a required view is missing, the exception
            // is thrown with the root already in parent. A null parent with attachToParent true
            // fails here with NullPointerException.
            parent.addView(root);
        }
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            AppBarToolbarBinding bindingAppBar = AppBarToolbarBinding.bind(appBar);
            id = R.id.btn_start_day;
            MaterialButton btnStartDay = root.findViewById(R.id.btn_start_day);
            if (btnStartDay != null) {
                id = R.id.layout_btn_start_day;
                FrameLayout layoutBtnStartDay = root.findViewById(R.id.layout_btn_start_day);
                if (layoutBtnStartDay != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        // The cast requires the layout's top view to be a ConstraintLayout;
                        // otherwise it throws ClassCastException.
                        return new TrainingPlanBinding((ConstraintLayout) root, bindingAppBar, btnStartDay, layoutBtnStartDay, recyclerView);
                    }
                }
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public static TrainingPlanBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left for the caller
        // to attach.
        View root = inflater.inflate(R.layout.fragment_training_plan, null, false);
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            AppBarToolbarBinding bindingAppBar = AppBarToolbarBinding.bind(appBar);
            id = R.id.btn_start_day;
            MaterialButton btnStartDay = root.findViewById(R.id.btn_start_day);
            if (btnStartDay != null) {
                id = R.id.layout_btn_start_day;
                FrameLayout layoutBtnStartDay = root.findViewById(R.id.layout_btn_start_day);
                if (layoutBtnStartDay != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        return new TrainingPlanBinding((ConstraintLayout) root, bindingAppBar, btnStartDay, layoutBtnStartDay, recyclerView);
                    }
                }
            }
        }
        // Same failure path as the other overload: id names the first of app_bar, btn_start_day,
        // layout_btn_start_day or recycler_view that was absent.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
