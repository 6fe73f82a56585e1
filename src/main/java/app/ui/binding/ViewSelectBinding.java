/*
 * Inflates the view_select layout directly into a caller's parent and binds its two icons and
 * title against that parent. After inflation, bind searches the parent's subtree for the left
 * icon, then the right icon, then the title. The first missing view aborts the bind with a
 * NullPointerException that names it. rootView ends up as the parent rather than a view created
 * from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for a layout that is inflated directly into its parent.
 */
public final class ViewSelectBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imgLeftIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  @NonNull
  public final TextView txtTitle;

  public ViewSelectBinding(@NonNull View rootView, @NonNull AppCompatImageView imgLeftIcon,
      @NonNull AppCompatImageView imgRightIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflation, since both attachment and
    // binding depend on it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent when parent is non-null, so the
    // inflated views become children of the parent that bind then searches.
    inflater.inflate(R.layout.view_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run over the entire parent subtree. If the parent already holds another view
      // with one of these ids, the search may return that view instead.
      id = R.id.img_left_icon;
      AppCompatImageView imgLeftIcon = rootView.findViewById(id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = rootView.findViewById(id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is the view passed in, which is the parent whenever the call comes from inflate.
      return new ViewSelectBinding(rootView, imgLeftIcon, imgRightIcon, txtTitle);
    }
    // For example, if only img_right_icon is missing, the first lookup succeeds, id stays at
    // R.id.img_right_icon, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
