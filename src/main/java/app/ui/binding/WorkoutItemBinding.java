/*
 * Binds the item_workout layout: a ConstraintLayout root with a completion image, a workout title
 * and three PropertyView values for calories, distance and time. inflate creates the tree,
 * attaches it only on request, checks six IDs in order and throws naming the first one absent. The
 * properties LinearLayout is among the checked views but has no field. There is no one-argument
 * inflate, so callers always pass a parent, which may be null, and the attach flag.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.widgets.property.PropertyView;

public final class WorkoutItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgCompleted;

    @NonNull
    public final MaterialTextView txtWorkoutTitle;

    @NonNull
    public final PropertyView workoutPropertyCalories;

    @NonNull
    public final PropertyView workoutPropertyDistance;

    @NonNull
    public final PropertyView workoutPropertyTime;

    /**
     * layoutProperties must exist for inflate to succeed but is not stored, so it is reached only
     * through rootView; the constructor does not check its arguments for null.
     */
    public WorkoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCompleted,
            @NonNull LinearLayout layoutProperties, @NonNull MaterialTextView txtWorkoutTitle,
            @NonNull PropertyView workoutPropertyCalories, @NonNull PropertyView workoutPropertyDistance,
            @NonNull PropertyView workoutPropertyTime) {
        this.rootView = rootView;
        this.imgCompleted = imgCompleted;
        this.txtWorkoutTitle = txtWorkoutTitle;
        this.workoutPropertyCalories = workoutPropertyCalories;
        this.workoutPropertyDistance = workoutPropertyDistance;
        this.workoutPropertyTime = workoutPropertyTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets it supply layout params without attaching the row;
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_workout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup so the throw names the view that returned null: a
        // layout without workout_property_distance passes the first four checks and reports a name
        // ending in id/workout_property_distance.
        int id;
        missingId:
        {
            id = R.id.img_completed;
            AppCompatImageView imgCompleted = root.findViewById(id);
            if (imgCompleted == null) {
                break missingId;
            }

            id = R.id.layout_properties;
            LinearLayout layoutProperties = root.findViewById(id);
            if (layoutProperties == null) {
                break missingId;
            }

            id = R.id.txt_workout_title;
            MaterialTextView txtWorkoutTitle = root.findViewById(id);
            if (txtWorkoutTitle == null) {
                break missingId;
            }

            // The three PropertyView lookups share a type, so only the IDs decide which field gets
            // calories, distance or time.
            id = R.id.workout_property_calories;
            PropertyView workoutPropertyCalories = root.findViewById(id);
            if (workoutPropertyCalories == null) {
                break missingId;
            }

            id = R.id.workout_property_distance;
            PropertyView workoutPropertyDistance = root.findViewById(id);
            if (workoutPropertyDistance == null) {
                break missingId;
            }

            id = R.id.workout_property_time;
            PropertyView workoutPropertyTime = root.findViewById(id);
            if (workoutPropertyTime == null) {
                break missingId;
            }

            // The cast requires the root element of item_workout to be a ConstraintLayout, and the
            // order of arguments must match the constructor.
            return new WorkoutItemBinding((ConstraintLayout) root, imgCompleted, layoutProperties,
                    txtWorkoutTitle, workoutPropertyCalories, workoutPropertyDistance,
                    workoutPropertyTime);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
