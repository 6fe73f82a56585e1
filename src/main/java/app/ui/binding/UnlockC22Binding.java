/*
 * Binds the C22 unlock screen. inflateAttached inflates fragment_unlock_c22 detached, optionally
 * adds it to a parent, and checks eighteen child ids under the new root in a fixed order before
 * building the binding. The constructor receives every checked view plus the LinearLayout root and
 * keeps the root, the continue button, product group, two layouts, player view, two progress bars,
 * pulse container, terms view and three text views in public fields. The three text views are also
 * reachable through getTxt accessors. inflate is the detached shortcut, and any missing id ends in
 * a NullPointerException naming it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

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

import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup;
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;
import tech.torravel.running.ui.payment.c22.ProductC22View;
import tech.torravel.running.ui.widgets.terms.TermsView;

public final class UnlockC22Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnContinue;
    public final SelectGroup groupProducts;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutContent;
    public final PlayerView playerView;
    public final ProgressBar progressBarContinue;
    public final ProgressBar progressBarRestore;
    public final PulseAnimationContainer pulsarContainer;
    public final TermsView terms;
    /**
     * Same objects that getTxtRestorePurchase, getTxtSubscriptionTerms and getTxtTargetWeight
     * return; field and accessor can be used interchangeably.
     */
    public final TextView restorePurchase;
    public final TextView subscriptionTerms;
    public final TextView targetWeight;
    /**
     * Assigns references as given without checks; only inflateAttached guarantees they are
     * non-null and come from one inflated tree.
     */
    public UnlockC22Binding(LinearLayout rootView, MaterialButton btnContinue,
            SelectGroup groupProducts, ConstraintLayout layoutBottom, ConstraintLayout layoutContent,
            PlayerView playerView, ConstraintLayout playerViewContainer, ProductC22View productFirst,
            ProductC22View productSecond, ProductC22View productThird,
            ProgressBar progressBarContinue, ProgressBar progressBarRestore,
            PulseAnimationContainer pulsarContainer, TermsView terms, TextView txtAcceptDisclaimer,
            TextView restorePurchase, TextView subscriptionTerms, TextView targetWeight,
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
        this.restorePurchase = restorePurchase;
        this.subscriptionTerms = subscriptionTerms;
        this.targetWeight = targetWeight;
    }
    /**
     * Returns the inflated LinearLayout itself, unlike the bindings that inflate into a parent and
     * use that parent as root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The text views under their layout ids' names, as the C22 paywall reads them. */
    public TextView getTxtRestorePurchase() {
        return restorePurchase;
    }

    public TextView getTxtSubscriptionTerms() {
        return subscriptionTerms;
    }

    public TextView getTxtTargetWeight() {
        return targetWeight;
    }
    /**
     * Inflates with no parent and no attaching, so the root's layout attributes get no container
     * to resolve against and the caller must add getRoot to a hierarchy itself.
     */
    public static UnlockC22Binding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
    public static UnlockC22Binding inflateAttached(LayoutInflater inflater, ViewGroup parent,
            boolean addRoot) {
        // attachToRoot is always false here; parent, when given, only supplies layout parameters,
        // and the explicit addView below does the attaching.
        View rootView = inflater.inflate(R.layout.fragment_unlock_c22, parent,false);
        // addRoot with a null parent throws NullPointerException at addView. This runs before the
        // lookups, so a screen later rejected for a missing view is still left in parent.
        if(addRoot) {
            parent.addView(rootView);
        }
        int id;
        // Lookups search only the new root's subtree, not parent. id is overwritten before each
        // one, so on failure it holds exactly the id whose view was null, and the nesting makes
        // each lookup depend on all earlier ones succeeding.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = rootView.findViewById(id);
            if (btnContinue != null) {
                id = R.id.group_products;
                SelectGroup groupProducts = rootView.findViewById(id);
                if (groupProducts != null) {
                    id = R.id.layout_bottom;
                    ConstraintLayout layoutBottom = rootView.findViewById(id);
                    if (layoutBottom != null) {
                        id = R.id.layout_content;
                        ConstraintLayout layoutContent = rootView.findViewById(id);
                        if (layoutContent != null) {
                            id = R.id.player_view;
                            PlayerView playerView = rootView.findViewById(id);
                            if (playerView != null) {
                                id = R.id.player_view_container;
                                ConstraintLayout playerViewContainer = rootView.findViewById(id);
                                if (playerViewContainer != null) {
                                    id = R.id.product_first;
                                    // The three product slots must each be a ProductC22View; a
                                    // view of another class under one of these ids throws
                                    // ClassCastException at the assignment instead of reaching the
                                    // missing-id report.
                                    ProductC22View productFirst = rootView.findViewById(id);
                                    if (productFirst != null) {
                                        id = R.id.product_second;
                                        ProductC22View productSecond = rootView.findViewById(id);
                                        if (productSecond != null) {
                                            id = R.id.product_third;
                                            ProductC22View productThird = rootView.findViewById(id);
                                            if (productThird != null) {
                                                id = R.id.progress_bar_continue;
                                                ProgressBar progressBarContinue = rootView.findViewById(id);
                                                if (progressBarContinue != null) {
                                                    id = R.id.progress_bar_restore;
                                                    ProgressBar progressBarRestore = rootView.findViewById(id);
                                                    if (progressBarRestore != null) {
                                                        id = R.id.pulsar_container;
                                                        PulseAnimationContainer pulsarContainer = rootView.findViewById(id);
                                                        if (pulsarContainer != null) {
                                                            id = R.id.terms;
                                                            TermsView terms = rootView.findViewById(id);
                                                            if (terms != null) {
                                                                id = R.id.txt_accept_disclaimer;
                                                                TextView txtAcceptDisclaimer = rootView.findViewById(id);
                                                                if (txtAcceptDisclaimer != null) {
                                                                    id = R.id.txt_restore_purchase;
                                                                    TextView restorePurchase = rootView.findViewById(id);
                                                                    if (restorePurchase != null) {
                                                                        id = R.id.txt_subscription_terms;
                                                                        TextView subscriptionTerms = rootView.findViewById(id);
                                                                        if (subscriptionTerms != null) {
                                                                            id = R.id.txt_target_weight;
                                                                            TextView targetWeight = rootView.findViewById(id);
                                                                            if (targetWeight != null) {
                                                                                id = R.id.txt_unlimited_access;
                                                                                TextView txtUnlimitedAccess = rootView.findViewById(id);
                                                                                if (txtUnlimitedAccess != null) {
                                                                                    // Reached only when all eighteen lookups succeeded;
                                                                                    // the root cast requires the layout's root element
                                                                                    // to be a LinearLayout.
                                                                                    return new UnlockC22Binding((LinearLayout) rootView, btnContinue,
                                                                                            groupProducts, layoutBottom, layoutContent,
                                                                                            playerView, playerViewContainer, productFirst,
                                                                                            productSecond, productThird, progressBarContinue,
                                                                                            progressBarRestore, pulsarContainer, terms,
                                                                                            txtAcceptDisclaimer, restorePurchase,
                                                                                            subscriptionTerms, targetWeight,
                                                                                            txtUnlimitedAccess);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each failed check ends up here with id naming its view.
            break missingId;
        }
        // For example, if product_second is absent, the first seven checks pass and id is left at
        // R.id.product_second. The message becomes the fixed prefix followed by a resource name
        // ending in id/product_second, and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
