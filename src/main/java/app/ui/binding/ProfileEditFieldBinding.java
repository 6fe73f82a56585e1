/*
 * Binds the profile edit field layout (a title, an editable value and an error line) by inflating
 * it straight into a caller's parent and finding the three views there. The parent serves as the
 * binding root, and a missing view aborts with a NullPointerException naming its id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class ProfileEditFieldBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatEditText editValue;

  public final TextView txtError;

  public final AppCompatTextView txtTitle;

  public ProfileEditFieldBinding(View rootView, AppCompatEditText editValue,
      TextView txtError, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProfileEditFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The null check comes first because inflation and every lookup rely on parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_edit_field, parent);
    int id;
    // Lookups run in the order edit_value, txt_error, txt_title, each breaking out at the first
    // null with id still naming that view; a missing txt_error, for example, skips the txt_title
    // lookup and is the id reported.
    missingId: {
      id = R.id.edit_value;
      AppCompatEditText editValue = parent.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = parent.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = parent.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ProfileEditFieldBinding(parent, editValue, txtError, txtTitle);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
