/*
 * Inflates one daily-goal item layout and resolves its five property views by ID: calories and
 * time as ProgressPropertyView, and run distance, steps and walk distance as PropertyView. The
 * single factory needs a parent for layout params and attaches to it only on request. A missing
 * view ends the lookup chain with a NullPointerException naming that view's resource ID, and
 * getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.widgets.property.ProgressPropertyView;
import tech.torravel.running.ui.widgets.property.PropertyView;

public final class DailyGoalItemBinding implements ViewBinding {

    /**
     * Root of the item; the factory casts the inflated view to LinearLayout, so the layout's root
     * element must be one.
     */
    public final LinearLayout rootView;
    public final ProgressPropertyView caloriesProperty;
    public final PropertyView runDistanceProperty;
    public final PropertyView stepsProperty;
    public final ProgressPropertyView timeProperty;
    public final PropertyView walkDistanceProperty;

    public DailyGoalItemBinding(LinearLayout rootView, ProgressPropertyView caloriesProperty, PropertyView runDistanceProperty, PropertyView stepsProperty, ProgressPropertyView timeProperty, PropertyView walkDistanceProperty) {
        this.rootView = rootView;
        this.caloriesProperty = caloriesProperty;
        this.runDistanceProperty = runDistanceProperty;
        this.stepsProperty = stepsProperty;
        this.timeProperty = timeProperty;
        this.walkDistanceProperty = walkDistanceProperty;
    }

    @NonNull
    public static DailyGoalItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // Inflated against the parent for layout params but with attachToRoot false. The view is
        // added to the parent only by the addView call, and only when attachToParent is true, so a
        // caller passing false gets a detached item.
        View root = layoutInflater.inflate(R.layout.item_daily_goal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Lookups run in the order calories, run distance, steps, time, walk distance, and
        // missingId is updated before each. The first absent view is the one reported: if both
        // steps and time are missing, only property_steps is named.
        int missingId = R.id.property_calories;
        ProgressPropertyView caloriesProperty = root.findViewById(R.id.property_calories);
        if (caloriesProperty != null) {
            missingId = R.id.property_run_distance;
            PropertyView runDistanceProperty = root.findViewById(R.id.property_run_distance);
            if (runDistanceProperty != null) {
                missingId = R.id.property_steps;
                PropertyView stepsProperty = root.findViewById(R.id.property_steps);
                if (stepsProperty != null) {
                    missingId = R.id.property_time;
                    ProgressPropertyView timeProperty = root.findViewById(R.id.property_time);
                    if (timeProperty != null) {
                        missingId = R.id.property_walk_distance;
                        PropertyView walkDistanceProperty = root.findViewById(R.id.property_walk_distance);
                        if (walkDistanceProperty != null) {
                            return new DailyGoalItemBinding((LinearLayout) root, caloriesProperty, runDistanceProperty, stepsProperty, timeProperty, walkDistanceProperty);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the int ID to its package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
