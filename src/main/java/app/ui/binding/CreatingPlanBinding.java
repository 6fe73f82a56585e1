/*
 * Holds the text view and the Lottie animation of the fragment_ob_creating_plan_a layout under a
 * ConstraintLayout root. The three-argument inflate builds the tree, attaches it only on request,
 * checks that both views exist and returns the binding. The one-argument form calls it with no
 * parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import map.gps.runningforweightloss.runningtracker.R;

public final class CreatingPlanBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView txtCreatingPlan;

    @NonNull
    public final LottieAnimationView viewLottie;

    public CreatingPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView txtCreatingPlan, @NonNull LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.txtCreatingPlan = txtCreatingPlan;
        this.viewLottie = viewLottie;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatingPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater give the root the parent's layout params
        // without adding it; the addView below attaches only when asked, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ob_creating_plan_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // Views are checked in this order, so when both are missing the error names
            // txt_creating_plan.
            id = R.id.txt_creating_plan;
            MaterialTextView txtCreatingPlan = root.findViewById(id);
            if (txtCreatingPlan == null) {
                break missingId;
            }

            id = R.id.view_lottie;
            LottieAnimationView viewLottie = root.findViewById(id);
            if (viewLottie == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new CreatingPlanBinding((ConstraintLayout) root, txtCreatingPlan, viewLottie);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CreatingPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }
}
