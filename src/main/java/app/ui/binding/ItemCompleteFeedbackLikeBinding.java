/*
 * Gives typed access to the select group in the item_complete_feedback_like layout. inflate builds
 * the layout, optionally adds it to a parent, and passes the root to bind. bind requires the
 * dislike and like option views and then the select group, looked up by id in that order. A
 * missing view aborts the bind with a NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup;
import tech.torravel.running.ui.complete.adapter.CompleteFeedbackOptionView;

import androidx.viewbinding.ViewBinding;

public final class ItemCompleteFeedbackLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectGroup selectGroup;

  public ItemCompleteFeedbackLikeBinding(@NonNull LinearLayout rootView,
      @NonNull CompleteFeedbackOptionView dislike, @NonNull CompleteFeedbackOptionView like,
      @NonNull SelectGroup selectGroup) {
    this.rootView = rootView;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteFeedbackLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root. Attachment, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complete_feedback_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCompleteFeedbackLikeBinding.bind(root);
  }

  @NonNull
  public static ItemCompleteFeedbackLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The dislike view is checked first. If both options are missing, the message names
      // R.id.dislike.
      id = R.id.dislike;
      CompleteFeedbackOptionView dislike = rootView.findViewById(id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.like;
      CompleteFeedbackOptionView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.select_group;
      SelectGroup selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemCompleteFeedbackLikeBinding((LinearLayout) rootView, dislike, like,
          selectGroup);
    }
    // id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
