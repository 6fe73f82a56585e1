/*
 * Binds the radio-group settings screen, an app bar and a SettingsRadioGroup under a LinearLayout
 * root. The layout is inflated detached, optionally added to a parent, and then both children are
 * found under the new root, with the app bar view wrapped in its own AppBarToolbarBinding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.base_edit_profile.view_group.SettingsRadioGroup;

public final class TrainingSettingsRadioGroupBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppBarToolbarBinding appBar;

  public final SettingsRadioGroup radioGroup;

  public TrainingSettingsRadioGroupBinding(LinearLayout rootView,
      AppBarToolbarBinding appBar, SettingsRadioGroup radioGroup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.radioGroup = radioGroup;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TrainingSettingsRadioGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrainingSettingsRadioGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach forced off, parent only supplies layout parameters for the root. With a null
    // parent, as from the one-argument inflate, attachToParent must be false or addView below
    // throws.
    View rootView = inflater.inflate(R.layout.fragment_training_settings_radio_group, parent, false);
    // The root is added before any lookup, so it stays in parent even if a missing view makes this
    // method throw.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarToolbarBinding binding_appBar = AppBarToolbarBinding.bind(appBar);

      id = R.id.radio_group;
      SettingsRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new TrainingSettingsRadioGroupBinding((LinearLayout) rootView, binding_appBar,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
