/*
 * Binds a screen whose layout has no required child views: the root FrameLayout is the only view
 * it checks and keeps. inflate builds the layout detached, optionally attaches it, and bind only
 * checks for null before casting.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import map.gps.runningforweightloss.runningtracker.R;

public final class PlanReadyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public PlanReadyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlanReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_plan_ready_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PlanReadyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is passed twice, once as the root and once as the frame layout parameter, so
    // the layout's top view must be a FrameLayout or the cast throws.
    return new PlanReadyBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
