/*
 * Binds the set-password screen under a LinearLayout root: a nested app bar, a container, and two
 * password fields for the new password and its confirmation. inflate builds the layout detached,
 * optionally attaches it and hands the root to bind. bind checks four ids, builds the nested app
 * bar binding as soon as its view is found, and throws, naming the first id that is absent. The
 * instance keeps the root and the two password fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.account_settings.password.PasswordEditFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view_group.SettingsLinearLayout;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PasswordEditFieldView confirmNewPassword;

  @NonNull
  public final PasswordEditFieldView newPassword;

  public SetPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull PasswordEditFieldView confirmNewPassword,
      @NonNull SettingsLinearLayout containerLayout, @NonNull PasswordEditFieldView newPassword) {
    this.root = rootView;
    this.confirmNewPassword = confirmNewPassword;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static SetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before confirm_new_password and the later ids are looked up, so
      // its own lookups happen first.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.confirm_new_password;
      PasswordEditFieldView confirmNewPassword = rootView.findViewById(id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.container_layout;
      SettingsLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      PasswordEditFieldView newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new SetPasswordBinding((LinearLayout) rootView, binding_appBar, confirmNewPassword,
          containerLayout, newPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
