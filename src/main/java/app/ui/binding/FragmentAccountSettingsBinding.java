/*
 * Gives typed access to the container, the two editable profile fields, the static password field
 * and the logout text of the fragment_account_settings layout. Either inflate overload builds the
 * layout and passes its root to bind. bind first binds the nested app bar through AppBarBinding
 * and then resolves each remaining child by id in a fixed order. The first missing id aborts the
 * bind with a NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileEditFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileStaticFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view_group.SettingsLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingsLinearLayout containerLayout;

  @NonNull
  public final ProfileEditFieldView email;

  @NonNull
  public final ProfileEditFieldView name;

  @NonNull
  public final ProfileStaticFieldView password;

  @NonNull
  public final TextView txtLogout;

  public FragmentAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull SettingsLinearLayout containerLayout,
      @NonNull ProfileEditFieldView email, @NonNull ProfileEditFieldView name,
      @NonNull ProfileStaticFieldView password, @NonNull TextView txtLogout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.email = email;
    this.name = name;
    this.password = password;
    this.txtLogout = txtLogout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent only supplies layout
    // params, and the inflater returns the layout root instead of the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentAccountSettingsBinding.bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside AppBarBinding.bind surfaces
      // before container_layout and the later ids are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.container_layout;
      SettingsLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.email;
      ProfileEditFieldView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      ProfileEditFieldView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      ProfileStaticFieldView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = rootView.findViewById(id);
      if (txtLogout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAccountSettingsBinding((LinearLayout) rootView, binding_appBar,
          containerLayout, email, name, password, txtLogout);
    }
    // id still holds the value set just before the failed lookup. For example, if email is absent,
    // id is R.id.email, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
