/*
 * Gives typed access to an emoji label and a title label from a layout inflated directly into a
 * given parent. The parent passed to inflate is also the root handed to bind, so both labels are
 * searched for anywhere under it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class CompleteFeedbackOptionBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView txtEmoji;

  @NonNull
  public final TextView txtTitle;

  public CompleteFeedbackOptionBinding(@NonNull View rootView, @NonNull TextView txtEmoji,
      @NonNull TextView txtTitle) {
    this.root = rootView;
    this.txtEmoji = txtEmoji;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CompleteFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before inflation
    // starts.
    Objects.requireNonNull(parent, "parent");
    // Passing parent attaches the inflated views to it, which is why bind then searches parent
    // rather than the returned view.
    inflater.inflate(R.layout.view_complete_feedback_option, parent);
    return bind(parent);
  }

  @NonNull
  private static CompleteFeedbackOptionBinding bind(@NonNull View rootView) {
    int id;
    // If txt_emoji is absent, id still equals R.id.txt_emoji at the break, so the exception names
    // that view rather than the title.
    missingId: {
      id = R.id.txt_emoji;
      TextView txtEmoji = rootView.findViewById(id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CompleteFeedbackOptionBinding(rootView, txtEmoji, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
