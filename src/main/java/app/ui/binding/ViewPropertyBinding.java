/*
 * Inflates the view_property layout straight into a caller's parent and then binds against that
 * parent. rootView is therefore the parent itself, and the title and value lookups search the
 * parent's whole subtree. The title view must be a MaterialTextView. The constructor's txtTitle
 * and txtValue arguments are stored as titleText and valueText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for a layout that is inflated directly into its parent.
 */
public final class ViewPropertyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView valueText;

  public ViewPropertyBinding(@NonNull View rootView, @NonNull MaterialTextView txtTitle,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.titleText = txtTitle;
    this.valueText = txtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent and returns parent, so its result is
    // not needed, and bind receives parent directly.
    inflater.inflate(R.layout.view_property, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because the search covers the parent's whole subtree, a view with this id elsewhere in the
      // parent may be found instead of the one just inflated.
      id = R.id.txt_title;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // rootView here is whatever was passed to bind; when the call comes from inflate, that is
      // the parent.
      return new ViewPropertyBinding(rootView, txtTitle, txtValue);
    }
    // For example, if txt_value is absent, id is R.id.txt_value, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
