/*
 * Binds the fragment_ob_inner_plan_ready_e layout: a ConstraintLayout root holding a continue
 * button, a human image, a chart animation and three text views. inflate creates the tree,
 * attaches it only on request, then looks up eight IDs in a fixed order and stops at the first one
 * absent, throwing with that ID's resource name. Two of the views it looks up, the chart card and
 * the content layout, go to the constructor but get no field, so they act only as required parts
 * of the layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import map.gps.runningforweightloss.runningtracker.R;

public final class InnerPlanReadyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final AppCompatImageView humanImage;

    @NonNull
    public final LottieAnimationView chartLottie;

    @NonNull
    public final AppCompatTextView chartInfoAfter;

    @NonNull
    public final AppCompatTextView chartInfoNow;

    @NonNull
    public final AppCompatTextView titleText;

    public InnerPlanReadyBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton, @NonNull MaterialCardView cardChart,
            @NonNull AppCompatImageView humanImage, @NonNull ConstraintLayout layoutContent,
            @NonNull LottieAnimationView chartLottie, @NonNull AppCompatTextView chartInfoAfter,
            @NonNull AppCompatTextView chartInfoNow, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.humanImage = humanImage;
        this.chartLottie = chartLottie;
        this.chartInfoAfter = chartInfoAfter;
        this.chartInfoNow = chartInfoNow;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InnerPlanReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while false defers attaching; the addView below runs
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ob_inner_plan_ready_e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set before every lookup and read only after a break, so it always names the view
        // that was not found.
        int id;
        missingId:
        {
            // The lookup order decides the reported ID: if both card_chart and txt_title are
            // missing, the message names card_chart because the block exits at the first null.
            id = R.id.btn_continue;
            MaterialButton continueButton = root.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            // Must exist for inflate to succeed, although the binding keeps no field for it.
            id = R.id.card_chart;
            MaterialCardView cardChart = root.findViewById(id);
            if (cardChart == null) {
                break missingId;
            }

            id = R.id.img_human;
            AppCompatImageView humanImage = root.findViewById(id);
            if (humanImage == null) {
                break missingId;
            }

            // Like card_chart, this view is required here but has no field in the binding.
            id = R.id.layout_content;
            ConstraintLayout layoutContent = root.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.lottie_chart;
            LottieAnimationView chartLottie = root.findViewById(id);
            if (chartLottie == null) {
                break missingId;
            }

            id = R.id.txt_chart_info_after;
            AppCompatTextView chartInfoAfter = root.findViewById(id);
            if (chartInfoAfter == null) {
                break missingId;
            }

            id = R.id.txt_chart_info_now;
            AppCompatTextView chartInfoNow = root.findViewById(id);
            if (chartInfoNow == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Casting root to ConstraintLayout throws ClassCastException if the layout's top
            // element is of another type.
            return new InnerPlanReadyBinding((ConstraintLayout) root, continueButton, cardChart,
                    humanImage, layoutContent, chartLottie, chartInfoAfter, chartInfoNow,
                    titleText);
        }
        // getResourceName turns the numeric ID into a package:type/name string, so a missing chart
        // animation reports a name ending in id/lottie_chart.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InnerPlanReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full form with no parent, so the root gets no parent layout params and is
        // never attached.
        return inflate(inflater, null, false);
    }
}
