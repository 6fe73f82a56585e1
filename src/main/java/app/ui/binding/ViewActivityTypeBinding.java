package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

/**
 * Binds view_activity_type, a merge layout whose children go straight into the parent.
 */
public final class ViewActivityTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ViewActivityTypeBinding(@NonNull View rootView, @NonNull AppCompatImageView imgRightIcon,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRightIcon = imgRightIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_activity_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActivityTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = rootView.findViewById(id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewActivityTypeBinding(rootView, imgRightIcon, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
