/*
 * Binds a small layout that is inflated straight into a parent the caller supplies, then finds its
 * icon and title views there. inflate attaches the layout first and bind then searches the parent,
 * so the parent, not a new view, becomes the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class BodyTypeBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  public BodyTypeBinding(@NonNull View rootView, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView txtTitle) {
    this.root = rootView;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BodyTypeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Because a parent is passed, the inflater attaches the new views to it; the return value is
    // ignored and the lookups start from parent instead.
    inflater.inflate(R.layout.view_body_type, parent);
    return bind(parent);
  }

  @NonNull
  private static BodyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing id ends the block, and its resource name, such
    // as package:id/txt_title, goes into the error message.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BodyTypeBinding(rootView, imgIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
