/*
 * Binds a form screen with a value field, a unit selector, an error label, a title and a continue
 * button, whose root must be a LinearLayout. inflate creates the layout without attaching it,
 * optionally adds it to a parent itself, and then hands the new root to bind. bind finds every
 * required view or throws, naming the first one missing. The overload without a parent delegates
 * with a null parent and no attachment.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import map.gps.runningforweightloss.runningtracker.R;

public final class ObUserFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText editCurrentValue;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View foregroundCurrentValue;

  @NonNull
  public final FrameLayout layoutUnits;

  @NonNull
  public final TabLayout tabLayoutUnits;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  public ObUserFieldBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull EditText editCurrentValue, @NonNull View foregroundCurrentValue,
      @NonNull FrameLayout layoutUnits, @NonNull TabLayout tabLayoutUnits,
      @NonNull TextView txtError, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.editCurrentValue = editCurrentValue;
    this.foregroundCurrentValue = foregroundCurrentValue;
    this.layoutUnits = layoutUnits;
    this.tabLayoutUnits = tabLayoutUnits;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ObUserFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObUserFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent for layout parameters while attachment is
    // handled here; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ob_user_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  private static ObUserFieldBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order of the constructor's parameters, and id always holds the most
    // recent one, so a failure on tab_layout_units, for example, reports that name.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_current_value;
      EditText editCurrentValue = rootView.findViewById(id);
      if (editCurrentValue == null) {
        break missingId;
      }

      id = R.id.foreground_current_value;
      View foregroundCurrentValue = rootView.findViewById(id);
      if (foregroundCurrentValue == null) {
        break missingId;
      }

      id = R.id.layout_units;
      FrameLayout layoutUnits = rootView.findViewById(id);
      if (layoutUnits == null) {
        break missingId;
      }

      id = R.id.tab_layout_units;
      TabLayout tabLayoutUnits = rootView.findViewById(id);
      if (tabLayoutUnits == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ObUserFieldBinding((LinearLayout) rootView, btnContinue, editCurrentValue,
          foregroundCurrentValue, layoutUnits, tabLayoutUnits, txtError, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
