/*
 * Gives typed access to the ten views of the fragment_workout_tracker layout: a section progress
 * bar, three property views, five text views and a controls view. inflate builds the layout,
 * optionally adds it to a parent, and passes its root to bind. bind looks up the children by id in
 * declaration order and constructs the binding only if every one is found. The first missing id
 * stops the search, so when several views are absent only the earliest in this order is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.widgets.progress.SectionProgressBar;
import tech.torravel.running.ui.widgets.property.PropertyView;
import tech.torravel.running.ui.workout.views.WorkoutsControlsView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWorkoutTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SectionProgressBar progress;

  @NonNull
  public final PropertyView propertyCalories;

  @NonNull
  public final PropertyView propertyDistance;

  @NonNull
  public final PropertyView propertyPace;

  @NonNull
  public final TextView txtBlockType;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtTargetHr;

  @NonNull
  public final TextView txtTotalDuration;

  @NonNull
  public final WorkoutsControlsView workoutControls;

  /**
   * Stores the views exactly as given. Nothing here checks that they belong to the same layout, so
   * callers that bypass bind must supply matching views themselves.
   */
  public FragmentWorkoutTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionProgressBar progress, @NonNull PropertyView propertyCalories,
      @NonNull PropertyView propertyDistance, @NonNull PropertyView propertyPace,
      @NonNull TextView txtBlockType, @NonNull TextView txtDescription, @NonNull TextView txtLeft,
      @NonNull TextView txtTargetHr, @NonNull TextView txtTotalDuration,
      @NonNull WorkoutsControlsView workoutControls) {
    this.rootView = rootView;
    this.progress = progress;
    this.propertyCalories = propertyCalories;
    this.propertyDistance = propertyDistance;
    this.propertyPace = propertyPace;
    this.txtBlockType = txtBlockType;
    this.txtDescription = txtDescription;
    this.txtLeft = txtLeft;
    this.txtTargetHr = txtTargetHr;
    this.txtTotalDuration = txtTotalDuration;
    this.workoutControls = workoutControls;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the layout root, which bind casts to
    // ConstraintLayout. Attachment, when requested, follows through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_workout_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentWorkoutTrackerBinding.bind(root);
  }

  @NonNull
  public static FragmentWorkoutTrackerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the failing view. For
    // example, if both txt_left and txt_target_hr are absent, the break at txt_left fires first,
    // and the message names only R.id.txt_left.
    missingId: {
      id = R.id.progress;
      SectionProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.property_calories;
      PropertyView propertyCalories = rootView.findViewById(id);
      if (propertyCalories == null) {
        break missingId;
      }

      id = R.id.property_distance;
      PropertyView propertyDistance = rootView.findViewById(id);
      if (propertyDistance == null) {
        break missingId;
      }

      id = R.id.property_pace;
      PropertyView propertyPace = rootView.findViewById(id);
      if (propertyPace == null) {
        break missingId;
      }

      id = R.id.txt_block_type;
      TextView txtBlockType = rootView.findViewById(id);
      if (txtBlockType == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_target_hr;
      TextView txtTargetHr = rootView.findViewById(id);
      if (txtTargetHr == null) {
        break missingId;
      }

      id = R.id.txt_total_duration;
      TextView txtTotalDuration = rootView.findViewById(id);
      if (txtTotalDuration == null) {
        break missingId;
      }

      id = R.id.workout_controls;
      WorkoutsControlsView workoutControls = rootView.findViewById(id);
      if (workoutControls == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWorkoutTrackerBinding((ConstraintLayout) rootView, progress,
          propertyCalories, propertyDistance, propertyPace, txtBlockType, txtDescription, txtLeft,
          txtTargetHr, txtTotalDuration, workoutControls);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
