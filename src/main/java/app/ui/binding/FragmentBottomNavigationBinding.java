/*
 * Gives typed access to the bottom navigation bar of the fragment_bottom_navigation layout.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind. bind requires
 * both the navigation view and the fragment container by id before it constructs the binding. A
 * missing view is reported by its resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public FragmentBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView containerBottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentBottomNavigationBinding.bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The fragment container must also be present, even though only the navigation view is
      // needed first. If the container is missing, bind fails with
      // R.id.container_bottom_navigation in the message.
      id = R.id.container_bottom_navigation;
      FragmentContainerView containerBottomNavigation = rootView.findViewById(id);
      if (containerBottomNavigation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentBottomNavigationBinding((LinearLayout) rootView, bottomNavigation,
          containerBottomNavigation);
    }
    // id holds whichever of the two lookups returned null, and the navigation view is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
