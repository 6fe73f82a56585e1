/*
 * Binds the fragment_workout_complete layout, whose root must be a ConstraintLayout. Both inflate
 * variants produce the layout's own root and pass it to bind. bind fetches fourteen views by id in
 * a fixed order, from the close and share buttons through four PropertyView rows to the
 * ViewPager2, then builds the binding through the constructor. The first absent id ends the search
 * with a NullPointerException naming it, so bind returns a binding only when every listed view
 * exists.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class FragmentWorkoutCompleteBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnClose;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnShare;

  @androidx.annotation.NonNull
  public final nl.dionsegijn.konfetti.KonfettiView confetti;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCover;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutData;

  @androidx.annotation.NonNull
  public final tech.torravel.fitapps_base.ui.widgets.pager_indicator.WormDotsIndicator pagerIndicator;

  @androidx.annotation.NonNull
  public final tech.torravel.running.ui.widgets.property.PropertyView propertyCalories;

  @androidx.annotation.NonNull
  public final tech.torravel.running.ui.widgets.property.PropertyView propertyDistance;

  @androidx.annotation.NonNull
  public final tech.torravel.running.ui.widgets.property.PropertyView propertyDuration;

  @androidx.annotation.NonNull
  public final tech.torravel.running.ui.widgets.property.PropertyView propertyPace;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtRunningDistance;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Takes the views in the same order bind passes them, so a new view in the layout needs a
   * matching change here and in the call in bind. It does no checking itself.
   */
  public FragmentWorkoutCompleteBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton btnClose,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnShare,
      @androidx.annotation.NonNull nl.dionsegijn.konfetti.KonfettiView confetti,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgCover,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutData,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDataContainer,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutProperties,
      @androidx.annotation.NonNull tech.torravel.fitapps_base.ui.widgets.pager_indicator.WormDotsIndicator pagerIndicator,
      @androidx.annotation.NonNull tech.torravel.running.ui.widgets.property.PropertyView propertyCalories,
      @androidx.annotation.NonNull tech.torravel.running.ui.widgets.property.PropertyView propertyDistance,
      @androidx.annotation.NonNull tech.torravel.running.ui.widgets.property.PropertyView propertyDuration,
      @androidx.annotation.NonNull tech.torravel.running.ui.widgets.property.PropertyView propertyPace,
      @androidx.annotation.NonNull android.widget.TextView txtRunningDistance,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.confetti = confetti;
    this.imgCover = imgCover;
    this.layoutData = layoutData;
    this.pagerIndicator = pagerIndicator;
    this.propertyCalories = propertyCalories;
    this.propertyDistance = propertyDistance;
    this.propertyDuration = propertyDuration;
    this.propertyPace = propertyPace;
    this.txtRunningDistance = txtRunningDistance;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentWorkoutCompleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the root is detached and its layout attributes are not applied; the
    // caller must add getRoot() to a hierarchy.
    android.view.View rootView = inflater.inflate(R.layout.fragment_workout_complete, null, false);
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkoutCompleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching here would make inflate return
    // parent instead of the layout root that bind needs.
    android.view.View rootView = inflater.inflate(R.layout.fragment_workout_complete, parent, false);
    // The add happens after inflation so that rootView is still the layout's own root; parent gets
    // it as its last child.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkoutCompleteBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still naming that view, so all fourteen
    // checks share one error path.
    missingId: {
      // findViewById also tests the root itself, so an id placed on the root would match here as
      // well as one on a child.
      id = R.id.btn_close;
      androidx.appcompat.widget.AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      com.google.android.material.button.MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.confetti;
      // If a view with this id is not a KonfettiView, the assignment throws ClassCastException
      // instead of the missing-view NullPointerException.
      nl.dionsegijn.konfetti.KonfettiView confetti = rootView.findViewById(id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.img_cover;
      androidx.appcompat.widget.AppCompatImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_data;
      androidx.constraintlayout.widget.ConstraintLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_container;
      androidx.constraintlayout.widget.ConstraintLayout layoutDataContainer = rootView.findViewById(id);
      if (layoutDataContainer == null) {
        break missingId;
      }

      id = R.id.layout_properties;
      android.widget.LinearLayout layoutProperties = rootView.findViewById(id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      tech.torravel.fitapps_base.ui.widgets.pager_indicator.WormDotsIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The four PropertyView lookups share one class, so only their ids tell calories, distance,
      // duration and pace apart; swapping two ids in the layout would still bind, with the fields
      // mixed up and no error.
      id = R.id.property_calories;
      tech.torravel.running.ui.widgets.property.PropertyView propertyCalories = rootView.findViewById(id);
      if (propertyCalories == null) {
        break missingId;
      }

      id = R.id.property_distance;
      tech.torravel.running.ui.widgets.property.PropertyView propertyDistance = rootView.findViewById(id);
      if (propertyDistance == null) {
        break missingId;
      }

      id = R.id.property_duration;
      tech.torravel.running.ui.widgets.property.PropertyView propertyDuration = rootView.findViewById(id);
      if (propertyDuration == null) {
        break missingId;
      }

      id = R.id.property_pace;
      tech.torravel.running.ui.widgets.property.PropertyView propertyPace = rootView.findViewById(id);
      if (propertyPace == null) {
        break missingId;
      }

      id = R.id.txt_running_distance;
      android.widget.TextView txtRunningDistance = rootView.findViewById(id);
      if (txtRunningDistance == null) {
        break missingId;
      }

      // This is the last lookup. If both view_pager and btn_close are missing, btn_close is the
      // one reported, because the search stops at the first failure.
      id = R.id.view_pager;
      androidx.viewpager2.widget.ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id message.
      return new FragmentWorkoutCompleteBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose,
          btnShare, confetti, imgCover, layoutData, layoutDataContainer, layoutProperties,
          pagerIndicator, propertyCalories, propertyDistance, propertyDuration, propertyPace,
          txtRunningDistance, viewPager);
    }
    // getResourceName turns the saved id into package:type/entry form, for example
    // <package>:id/property_pace when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
