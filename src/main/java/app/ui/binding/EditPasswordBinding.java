/*
 * Binds a password entry layout inflated into a supplied parent. It finds the text field, the
 * input layout around it and an error label, and exposes the field and the label as public fields.
 * All three lookups must succeed, in that order, before a binding is created.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class EditPasswordBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextInputEditText editValue;

  @NonNull
  public final TextView txtError;

  public EditPasswordBinding(@NonNull View rootView, @NonNull TextInputEditText editValue,
      @NonNull TextInputLayout inputLayout, @NonNull TextView txtError) {
    this.root = rootView;
    this.editValue = editValue;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent during inflation, so parent serves as the root that bind
    // searches and stores.
    inflater.inflate(R.layout.view_edit_password, parent);
    return bind(parent);
  }

  @NonNull
  private static EditPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A layout missing input_layout throws here just as one missing the edit field or the error
    // label does, and the message names whichever id failed first.
    missingId: {
      id = R.id.edit_value;
      TextInputEditText editValue = rootView.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      return new EditPasswordBinding(rootView, editValue, inputLayout, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
