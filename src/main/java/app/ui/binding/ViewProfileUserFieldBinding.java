/*
 * Binds the view_profile_user_field layout by inflating it directly into a caller's parent and
 * using that parent as the root. bind then requires four views by id: an EditText, a plain View,
 * an error TextView and a title, and it fails with a NullPointerException naming the first one
 * absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class ViewProfileUserFieldBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.view.View rootView;

  @androidx.annotation.NonNull
  public final android.widget.EditText editValue;

  @androidx.annotation.NonNull
  public final android.view.View foregroundCurrentValue;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtError;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * Stores the four views and the root as given, without checks, so the non-null fields rest on
   * bind having found each one first.
   */
  public ViewProfileUserFieldBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull android.widget.EditText editValue,
      @androidx.annotation.NonNull android.view.View foregroundCurrentValue,
      @androidx.annotation.NonNull android.widget.TextView txtError,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.foregroundCurrentValue = foregroundCurrentValue;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewProfileUserFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent) {
    // parent is both the attach target and the root handed to bind, so a null parent is rejected
    // here, under the name parent, before anything is inflated.
    java.util.Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent and
    // returns parent, so its return value is not needed.
    inflater.inflate(R.layout.view_profile_user_field, parent);
    // bind searches parent's whole tree, so views with the same ids already inside parent could be
    // matched first instead of the ones just inflated.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static ViewProfileUserFieldBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order edit_value, foreground_current_value, txt_error, txt_title; the
    // first one missing breaks out with id set to it.
    missingId: {
      id = R.id.edit_value;
      android.widget.EditText editValue = rootView.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.foreground_current_value;
      // Looked up as a plain View, so a view of any class with this id passes; only its presence
      // is checked.
      android.view.View foregroundCurrentValue = rootView.findViewById(id);
      if (foregroundCurrentValue == null) {
        break missingId;
      }

      id = R.id.txt_error;
      android.widget.TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      androidx.appcompat.widget.AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewProfileUserFieldBinding(rootView, editValue, foregroundCurrentValue, txtError,
          txtTitle);
    }
    // The message carries the full package:type/entry name, for example <package>:id/txt_error
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
