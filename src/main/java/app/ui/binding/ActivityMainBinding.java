/*
 * Holds the root view of the activity_main layout and no child views, so inflate only builds the
 * tree and bind only rejects a null root before wrapping it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class ActivityMainBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.view.View rootView;

  public ActivityMainBinding(@androidx.annotation.NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not applied and nothing is attached,
    // so the caller must place getRoot() itself.
    android.view.View rootView = inflater.inflate(R.layout.activity_main, null, false);
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
     java.util.Objects.requireNonNull(rootView, "rootView");
     return new ActivityMainBinding((android.view.View) rootView);
  }
}
