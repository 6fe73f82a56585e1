/*
 * Holds typed references to the views of the activity_start layout so callers need no repeated id
 * lookups. inflate builds the layout without a parent and passes the root to bind. bind looks up
 * each required child by id in a fixed order and either returns the binding or throws a
 * NullPointerException that names the first missing id. The root view is cast to ConstraintLayout
 * and fills both rootView and rootLayout, and every field is final and set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetStarted,
      @NonNull Button btnLogin, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtTerms,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLogin = btnLogin;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are not resolved against any container,
    // and the returned view is left for the caller to attach.
    View root = inflater.inflate(R.layout.activity_start, null, false);
    return ActivityStartBinding.bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      Button btnGetStarted = rootView.findViewById(id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the layout. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so each constructor argument is non-null.
      return new ActivityStartBinding((ConstraintLayout) rootView, btnGetStarted, btnLogin,
          progressBar, rootLayout, txtTerms, txtTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
