/*
 * Inflates the fragment_unlock_c23 layout and collects its child views into final fields, so
 * callers reach them without their own lookups. The short inflate overload delegates to the full
 * one with no parent. The full overload inflates, attaches if asked, then looks up all eighteen
 * required ids in a fixed order. It builds the binding only when every lookup succeeds. Otherwise
 * it throws with the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import map.gps.runningforweightloss.runningtracker.R;

import androidx.viewbinding.ViewBinding;
import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup;
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;
import tech.torravel.running.ui.payment.c23.ProductC23View;
import tech.torravel.running.ui.widgets.terms.TermsView;

public final class FragmentUnlockC23Binding implements ViewBinding {
  public final MaterialButton btnContinue;

  public final SelectGroup groupProducts;

  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutContent;

  public final PlayerView playerView;

  public final ProgressBar progressBarContinue;

  public final ProgressBar progressBarRestore;

  public final PulseAnimationContainer pulsarContainer;

  public final TermsView terms;

  public final TextView txtRestorePurchase;

  public final TextView txtSubscriptionTerms;

  public final TextView txtTargetWeight;

  /**
   * The inflated layout's top view, returned by getRoot; inflate casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  public final LinearLayout rootView;

  /**
   * Only assigns fields and does no checks; inflate is the path that guarantees the views passed
   * here are non-null.
   */
  public FragmentUnlockC23Binding(LinearLayout rootView, MaterialButton btnContinue,
      SelectGroup groupProducts, ConstraintLayout layoutBottom,
      ConstraintLayout layoutContent, PlayerView playerView,
      ConstraintLayout playerViewContainer, ProductC23View productFirst,
      ProductC23View productSecond, ProductC23View productThird,
      ProgressBar progressBarContinue, ProgressBar progressBarRestore,
      PulseAnimationContainer pulsarContainer, TermsView terms,
      TextView txtAcceptDisclaimer, TextView txtRestorePurchase,
      TextView txtSubscriptionTerms, TextView txtTargetWeight,
      TextView txtUnlimitedAccess) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.groupProducts = groupProducts;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.playerView = playerView;
    this.progressBarContinue = progressBarContinue;
    this.progressBarRestore = progressBarRestore;
    this.pulsarContainer = pulsarContainer;
    this.terms = terms;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSubscriptionTerms = txtSubscriptionTerms;
    this.txtTargetWeight = txtTargetWeight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  public static FragmentUnlockC23Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  public static FragmentUnlockC23Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent is used only for layout parameters and
    // the add happens once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_unlock_c23, parent, false);
    // Attaching happens before the child lookups, so a missing view still throws after root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; id tracks the one being looked up.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the later
    // lookups; only falling off the end of the lookups reaches the return.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = root.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.group_products;
      SelectGroup groupProducts = root.findViewById(id);
      if (groupProducts == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = root.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = root.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = root.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view_container;
      ConstraintLayout playerViewContainer = root.findViewById(id);
      if (playerViewContainer == null) {
        break missingId;
      }

      id = R.id.product_first;
      ProductC23View productFirst = root.findViewById(id);
      if (productFirst == null) {
        break missingId;
      }

      id = R.id.product_second;
      ProductC23View productSecond = root.findViewById(id);
      if (productSecond == null) {
        break missingId;
      }

      id = R.id.product_third;
      ProductC23View productThird = root.findViewById(id);
      if (productThird == null) {
        break missingId;
      }

      id = R.id.progress_bar_continue;
      ProgressBar progressBarContinue = root.findViewById(id);
      if (progressBarContinue == null) {
        break missingId;
      }

      id = R.id.progress_bar_restore;
      ProgressBar progressBarRestore = root.findViewById(id);
      if (progressBarRestore == null) {
        break missingId;
      }

      id = R.id.pulsar_container;
      PulseAnimationContainer pulsarContainer = root.findViewById(id);
      if (pulsarContainer == null) {
        break missingId;
      }

      id = R.id.terms;
      TermsView terms = root.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.txt_accept_disclaimer;
      TextView txtAcceptDisclaimer = root.findViewById(id);
      if (txtAcceptDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_restore_purchase;
      TextView txtRestorePurchase = root.findViewById(id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      id = R.id.txt_subscription_terms;
      TextView txtSubscriptionTerms = root.findViewById(id);
      if (txtSubscriptionTerms == null) {
        break missingId;
      }

      id = R.id.txt_target_weight;
      TextView txtTargetWeight = root.findViewById(id);
      if (txtTargetWeight == null) {
        break missingId;
      }

      id = R.id.txt_unlimited_access;
      TextView txtUnlimitedAccess = root.findViewById(id);
      if (txtUnlimitedAccess == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null, so every argument passed here
      // is a present view.
      return new FragmentUnlockC23Binding((LinearLayout) root, btnContinue, groupProducts,
          layoutBottom, layoutContent, playerView, playerViewContainer, productFirst,
          productSecond, productThird, progressBarContinue, progressBarRestore, pulsarContainer,
          terms, txtAcceptDisclaimer, txtRestorePurchase, txtSubscriptionTerms, txtTargetWeight,
          txtUnlimitedAccess);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if
    // txt_target_weight is missing, the lookup stops there, so the message names that id even if
    // txt_unlimited_access is also absent.
    String missingId = root.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a layout missing any required id fails
    // at inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
