/*
 * Binds the view_profile_spinner_field layout, whose views are inflated straight into a
 * caller-supplied parent. The parent becomes the binding's root. A spinner and a title text view
 * are looked up in it and are both required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProfileSpinnerFieldBinding implements ViewBinding {
  public final View rootView;

  public final Spinner spinner;

  public final AppCompatTextView txtTitle;

  public ViewProfileSpinnerFieldBinding(View rootView, Spinner spinner,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.txtTitle = txtTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewProfileSpinnerFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required here, and a null one fails at once with the message "parent".
    Objects.requireNonNull(parent, "parent");

    // The two-argument inflate with a non-null root adds the inflated content to parent, so no
    // separate addView call is needed.
    inflater.inflate(R.layout.view_profile_spinner_field, parent);
    // The layout is merged into parent, so the child views are looked up there.
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = parent.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = parent.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // parent itself is stored as the root view, so getRoot() returns the caller's container.
      return new ViewProfileSpinnerFieldBinding(parent, spinner, txtTitle);
    }
    // id still holds whichever lookup failed first, so the message names that view; the spinner is
    // checked before the title.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
