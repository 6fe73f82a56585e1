/*
 * Gives typed access to the select group in the item_complete_feedback_difficulty layout. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind requires
 * the easy, hard and perfect option views and then the select group, all looked up by id. The
 * first missing view aborts the bind with a NullPointerException that names it, and the
 * constructor receives all four views plus the root.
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

public final class ItemCompleteFeedbackDifficultyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectGroup selectGroup;

  public ItemCompleteFeedbackDifficultyBinding(@NonNull LinearLayout rootView,
      @NonNull CompleteFeedbackOptionView easy, @NonNull CompleteFeedbackOptionView hard,
      @NonNull CompleteFeedbackOptionView perfect, @NonNull SelectGroup selectGroup) {
    this.rootView = rootView;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteFeedbackDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. When attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_complete_feedback_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCompleteFeedbackDifficultyBinding.bind(root);
  }

  @NonNull
  public static ItemCompleteFeedbackDifficultyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three options are checked before the group. For example, a layout missing both perfect
      // and select_group reports only R.id.perfect.
      id = R.id.easy;
      CompleteFeedbackOptionView easy = rootView.findViewById(id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.hard;
      CompleteFeedbackOptionView hard = rootView.findViewById(id);
      if (hard == null) {
        break missingId;
      }

      id = R.id.perfect;
      CompleteFeedbackOptionView perfect = rootView.findViewById(id);
      if (perfect == null) {
        break missingId;
      }

      id = R.id.select_group;
      SelectGroup selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemCompleteFeedbackDifficultyBinding((LinearLayout) rootView, easy, hard, perfect,
          selectGroup);
    }
    // Reached only through a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
