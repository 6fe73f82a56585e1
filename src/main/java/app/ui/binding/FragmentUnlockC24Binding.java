/*
 * Binds the fragment_unlock_c24 layout. Both inflate variants build the tree and pass the layout's
 * own root to bind. bind looks up eighteen views by id in a fixed order and then builds the
 * binding through the constructor. The lookup stops at the first absent id and raises a
 * NullPointerException naming it, so bind returns only when every listed view exists. The root
 * must be a LinearLayout, because bind casts it just before construction.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class FragmentUnlockC24Binding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @androidx.annotation.NonNull
  public final tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup groupProducts;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBarContinue;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBarRestore;

  @androidx.annotation.NonNull
  public final tech.torravel.fitapps_pulseanimator.PulseAnimationContainer pulsarContainer;

  @androidx.annotation.NonNull
  public final tech.torravel.running.ui.widgets.terms.TermsView terms;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtRestorePurchase;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtSubscriptionTerms;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtTargetWeight;

  /**
   * Takes the views in exactly the order bind passes them, so adding or removing a view means
   * changing this parameter list and the call in bind together. It performs no checks of its own.
   */
  public FragmentUnlockC24Binding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnContinue,
      @androidx.annotation.NonNull tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup groupProducts,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutBottom,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContent,
      @androidx.annotation.NonNull com.google.android.exoplayer2.ui.PlayerView playerView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout playerViewContainer,
      @androidx.annotation.NonNull tech.torravel.running.ui.payment.c24.ProductC24View productFirst,
      @androidx.annotation.NonNull tech.torravel.running.ui.payment.c24.ProductC24View productSecond,
      @androidx.annotation.NonNull tech.torravel.running.ui.payment.c24.ProductC24View productThird,
      @androidx.annotation.NonNull android.widget.ProgressBar progressBarContinue,
      @androidx.annotation.NonNull android.widget.ProgressBar progressBarRestore,
      @androidx.annotation.NonNull tech.torravel.fitapps_pulseanimator.PulseAnimationContainer pulsarContainer,
      @androidx.annotation.NonNull tech.torravel.running.ui.widgets.terms.TermsView terms,
      @androidx.annotation.NonNull android.widget.TextView txtAcceptDisclaimer,
      @androidx.annotation.NonNull android.widget.TextView txtRestorePurchase,
      @androidx.annotation.NonNull android.widget.TextView txtSubscriptionTerms,
      @androidx.annotation.NonNull android.widget.TextView txtTargetWeight,
      @androidx.annotation.NonNull android.widget.TextView txtUnlimitedAccess) {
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

  @androidx.annotation.NonNull
  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentUnlockC24Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are ignored and the caller must
    // attach getRoot() itself.
    android.view.View rootView = inflater.inflate(R.layout.fragment_unlock_c24, null, false);
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static FragmentUnlockC24Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, but attachment is left for the
    // next step. Attaching through inflate would return parent instead of the new root, and bind
    // needs the root.
    android.view.View rootView = inflater.inflate(R.layout.fragment_unlock_c24, parent, false);
    // When attachToParent is true, the root is added as parent's last child before binding. Either
    // way bind receives the layout's own root, never parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static FragmentUnlockC24Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to the throw below with id still set to that view, which gives
    // all eighteen lookups one error path.
    missingId: {
      // The order decides which id is reported. If btn_continue and terms are both missing, only
      // btn_continue is named, because the search stops at the first failure.
      id = R.id.btn_continue;
      com.google.android.material.button.MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.group_products;
      tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup groupProducts = rootView.findViewById(id);
      if (groupProducts == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      androidx.constraintlayout.widget.ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      androidx.constraintlayout.widget.ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.player_view;
      // If a view with this id is not a PlayerView, the generic findViewById assignment throws
      // ClassCastException, not the missing-view error below.
      com.google.android.exoplayer2.ui.PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // This container is required like any other view: if it or any of the three product views
      // below is missing, bind throws before building anything.
      id = R.id.player_view_container;
      androidx.constraintlayout.widget.ConstraintLayout playerViewContainer = rootView.findViewById(id);
      if (playerViewContainer == null) {
        break missingId;
      }

      // The three product lookups share one class, so the layout's ids alone tell first, second
      // and third apart; swapping two ids in the layout would still bind, with no error.
      id = R.id.product_first;
      tech.torravel.running.ui.payment.c24.ProductC24View productFirst = rootView.findViewById(id);
      if (productFirst == null) {
        break missingId;
      }

      id = R.id.product_second;
      tech.torravel.running.ui.payment.c24.ProductC24View productSecond = rootView.findViewById(id);
      if (productSecond == null) {
        break missingId;
      }

      id = R.id.product_third;
      tech.torravel.running.ui.payment.c24.ProductC24View productThird = rootView.findViewById(id);
      if (productThird == null) {
        break missingId;
      }

      id = R.id.progress_bar_continue;
      android.widget.ProgressBar progressBarContinue = rootView.findViewById(id);
      if (progressBarContinue == null) {
        break missingId;
      }

      id = R.id.progress_bar_restore;
      android.widget.ProgressBar progressBarRestore = rootView.findViewById(id);
      if (progressBarRestore == null) {
        break missingId;
      }

      id = R.id.pulsar_container;
      tech.torravel.fitapps_pulseanimator.PulseAnimationContainer pulsarContainer = rootView.findViewById(id);
      if (pulsarContainer == null) {
        break missingId;
      }

      id = R.id.terms;
      tech.torravel.running.ui.widgets.terms.TermsView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      // The text views from here on are checked in layout-id order, so a missing
      // txt_unlimited_access is reported only after all seventeen earlier views were found.
      id = R.id.txt_accept_disclaimer;
      android.widget.TextView txtAcceptDisclaimer = rootView.findViewById(id);
      if (txtAcceptDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_restore_purchase;
      android.widget.TextView txtRestorePurchase = rootView.findViewById(id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      id = R.id.txt_subscription_terms;
      android.widget.TextView txtSubscriptionTerms = rootView.findViewById(id);
      if (txtSubscriptionTerms == null) {
        break missingId;
      }

      id = R.id.txt_target_weight;
      android.widget.TextView txtTargetWeight = rootView.findViewById(id);
      if (txtTargetWeight == null) {
        break missingId;
      }

      id = R.id.txt_unlimited_access;
      android.widget.TextView txtUnlimitedAccess = rootView.findViewById(id);
      if (txtUnlimitedAccess == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a wrong root type shows
      // up here as ClassCastException rather than as a missing-id error.
      return new FragmentUnlockC24Binding((android.widget.LinearLayout) rootView, btnContinue,
          groupProducts, layoutBottom, layoutContent, playerView, playerViewContainer,
          productFirst, productSecond, productThird, progressBarContinue, progressBarRestore,
          pulsarContainer, terms, txtAcceptDisclaimer, txtRestorePurchase, txtSubscriptionTerms,
          txtTargetWeight, txtUnlimitedAccess);
    }
    // Builds the message from the id left by the failed lookup, for example
    // <package>:id/txt_target_weight when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
