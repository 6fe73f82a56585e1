/*
 * Binds an activity-choice screen under a LinearLayout root: two SelectView options, a
 * SelectGroup, two hint texts, a title, an info image and a continue button. inflate builds the
 * layout detached, optionally attaches it and passes the root to bind. bind requires all eight ids
 * before it builds the binding. The instance exposes the button, the two options, the group and
 * the description text.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup;
import tech.torravel.running.ui.onboarding.selector.SelectView;

public final class PreferredActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * running and walking are both SelectView instances, told apart only by their ids.
   */
  @NonNull
  public final SelectView running;

  @NonNull
  public final SelectGroup selectGroup;

  @NonNull
  public final TextView txtHintDescription;

  @NonNull
  public final SelectView walking;

  public PreferredActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatImageView imgInfo,
      @NonNull SelectView running, @NonNull SelectGroup selectGroup,
      @NonNull TextView txtHintAccordingTo, @NonNull TextView txtHintDescription,
      @NonNull TextView txtTitle, @NonNull SelectView walking) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.running = running;
    this.selectGroup = selectGroup;
    this.txtHintDescription = txtHintDescription;
    this.walking = walking;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PreferredActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_preffered_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PreferredActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in alphabetical id order; for a layout missing img_info, id is
    // R.id.img_info at the break and the message names it.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.running;
      SelectView running = rootView.findViewById(id);
      if (running == null) {
        break missingId;
      }

      id = R.id.select_group;
      SelectGroup selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.txt_hint_according_to;
      TextView txtHintAccordingTo = rootView.findViewById(id);
      if (txtHintAccordingTo == null) {
        break missingId;
      }

      id = R.id.txt_hint_description;
      TextView txtHintDescription = rootView.findViewById(id);
      if (txtHintDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.walking;
      SelectView walking = rootView.findViewById(id);
      if (walking == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the eight checked views go to the
      // constructor in the same order in which they were found.
      return new PreferredActivityBinding((LinearLayout) rootView, btnContinue, imgInfo, running,
          selectGroup, txtHintAccordingTo, txtHintDescription, txtTitle, walking);
    }
    // The package:type/entry resource name makes the message identify the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
