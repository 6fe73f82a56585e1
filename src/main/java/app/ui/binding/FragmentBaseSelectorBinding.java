/*
 * Gives typed access to the continue button and the title of the fragment_base_selector layout.
 * inflate builds the layout, optionally adds it to a parent, and hands its root to bind. bind
 * checks the button, the scroll container and the title by id, in that order. The first absent
 * view aborts the bind with a NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView txtTitle;

  public FragmentBaseSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull NestedScrollView selectGroupContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout root itself
    // and bind searches the right tree. Attachment happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_base_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentBaseSelectorBinding.bind(root);
  }

  @NonNull
  public static FragmentBaseSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The scroll container is required: if it is missing, the bind fails just as it would for a
      // missing button.
      id = R.id.select_group_container;
      NestedScrollView selectGroupContainer = rootView.findViewById(id);
      if (selectGroupContainer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentBaseSelectorBinding((LinearLayout) rootView, btnContinue,
          selectGroupContainer, txtTitle);
    }
    // For example, a layout without txt_title passes the first two checks, leaves id at
    // R.id.txt_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
