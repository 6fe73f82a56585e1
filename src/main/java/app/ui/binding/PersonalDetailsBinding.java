/*
 * Binds the personal details settings screen: profile fields for age, height and weight, spinner
 * fields for gender and units, a nested app bar, a scrolling container, a progress container and
 * two text labels. inflate builds the layout detached, optionally attaches it, and then bind finds
 * each view by id. bind builds the nested app bar binding as soon as its view is found and throws,
 * naming the first missing id. The gender and units views are also stored under second field
 * names, so both names refer to the same view objects.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileSpinnerFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileUserFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view_group.SettingsLinearLayout;

public final class PersonalDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProfileUserFieldView age;

  /**
   * A nested binding for the included app bar, built by AppBarBinding.bind from the view with id
   * app_bar rather than stored as a raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final SettingsLinearLayout containerLayout;

  @NonNull
  public final ProfileSpinnerFieldView gender;

  @NonNull
  public final ProfileUserFieldView height;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDeleteData;

  @NonNull
  public final TextView txtDownloadData;

  @NonNull
  public final ProfileSpinnerFieldView units;

  @NonNull
  public final ProfileUserFieldView weight;

  // The spinners under the names PersonalDetailsSelectionObserver uses.
  public final ProfileSpinnerFieldView genderSpinner;
  public final ProfileSpinnerFieldView unitsSpinner;

  public PersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileUserFieldView age, @NonNull AppBarBinding appBar,
      @NonNull SettingsLinearLayout containerLayout, @NonNull ProfileSpinnerFieldView gender,
      @NonNull ProfileUserFieldView height, @NonNull FrameLayout progressLayout,
      @NonNull ScrollView scrollView, @NonNull TextView txtDeleteData,
      @NonNull TextView txtDownloadData, @NonNull ProfileSpinnerFieldView units,
      @NonNull ProfileUserFieldView weight) {
    this.root = rootView;
    this.age = age;
    this.appBar = appBar;
    this.containerLayout = containerLayout;
    this.gender = gender;
    // genderSpinner and gender are the same object, as are unitsSpinner and units, so neither pair
    // can ever differ.
    this.genderSpinner = gender;
    this.height = height;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtDeleteData = txtDeleteData;
    this.txtDownloadData = txtDownloadData;
    this.units = units;
    this.unitsSpinner = units;
    this.weight = weight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in alphabetical id order, matching the constructor; the first one that
    // returns null leaves its id in id and ends the block.
    missingId: {
      id = R.id.age;
      ProfileUserFieldView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs as soon as app_bar is found, before any later id here is checked,
      // so its own lookups happen first.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.container_layout;
      SettingsLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      ProfileSpinnerFieldView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      ProfileUserFieldView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_delete_data;
      TextView txtDeleteData = rootView.findViewById(id);
      if (txtDeleteData == null) {
        break missingId;
      }

      id = R.id.txt_download_data;
      TextView txtDownloadData = rootView.findViewById(id);
      if (txtDownloadData == null) {
        break missingId;
      }

      id = R.id.units;
      ProfileSpinnerFieldView units = rootView.findViewById(id);
      if (units == null) {
        break missingId;
      }

      id = R.id.weight;
      ProfileUserFieldView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new PersonalDetailsBinding((ConstraintLayout) rootView, age, binding_appBar,
          containerLayout, gender, height, progressLayout, scrollView, txtDeleteData,
          txtDownloadData, units, weight);
    }
    // getResourceName yields a package:type/entry string; a missing weight view, for example,
    // gives a message ending in id/weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
