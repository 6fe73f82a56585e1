/*
 * Binds the item_app_version layout, whose root is itself a TextView. The same view therefore
 * serves as both rootView and versionText, and bind needs no id lookup. Only the three-argument
 * inflate overload exists, and it attaches to the parent through addView only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppVersionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView versionText;

  public ItemAppVersionBinding(@NonNull TextView rootView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the TextView root rather than the parent.
    View root = inflater.inflate(R.layout.item_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAppVersionBinding.bind(root);
  }

  @NonNull
  public static ItemAppVersionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView versionText = (TextView) rootView;

    return new ItemAppVersionBinding((TextView) rootView, versionText);
  }
}
