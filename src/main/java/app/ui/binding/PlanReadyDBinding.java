/*
 * Binds the fragment_ob_plan_ready_d layout, which shows a continue button, a chart animation with
 * now and after texts, a title, a human image with its own layout, and three PlanDDataView rows
 * for duration, goal and level. inflate is the entry point: it inflates the tree, attaches it only
 * on request, then checks sixteen IDs in the alphabetical order of their names and throws on the
 * first one missing. Six of those views, a background, the chart card and four views named as
 * spaces, must exist but get no field; the other ten and the root are exposed.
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

import tech.torravel.running.ui.onboarding.plan_ready.d.PlanDDataView;

public final class PlanReadyDBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueButton;

    /**
     * durationView, goalView and levelView share the PlanDDataView type; which row is which is
     * decided only by the IDs duration, goal and level in inflate.
     */
    @NonNull
    public final PlanDDataView durationView;

    @NonNull
    public final PlanDDataView goalView;

    @NonNull
    public final AppCompatImageView humanImage;

    /**
     * Found by the ID layout_img_human, so that is the name to search for when tracing this field
     * to the layout file.
     */
    @NonNull
    public final ConstraintLayout humanLayout;

    @NonNull
    public final PlanDDataView levelView;

    @NonNull
    public final LottieAnimationView chartLottie;

    @NonNull
    public final AppCompatTextView chartInfoAfter;

    @NonNull
    public final AppCompatTextView chartInfoNow;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Accepts seventeen views but stores eleven: backgroundPlanData, cardChart and the four space
     * views are dropped, so giving one of them a field needs a new field and an assignment here.
     * The constructor does not check for null.
     */
    public PlanReadyDBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundPlanData,
            @NonNull MaterialButton continueButton, @NonNull MaterialCardView cardChart,
            @NonNull PlanDDataView durationView, @NonNull View durationTopSpace,
            @NonNull PlanDDataView goalView, @NonNull View goalTopSpace,
            @NonNull AppCompatImageView humanImage, @NonNull ConstraintLayout humanLayout,
            @NonNull PlanDDataView levelView, @NonNull View levelTopSpace,
            @NonNull LottieAnimationView chartLottie, @NonNull View targetWeightBottomSpace,
            @NonNull AppCompatTextView chartInfoAfter, @NonNull AppCompatTextView chartInfoNow,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.durationView = durationView;
        this.goalView = goalView;
        this.humanImage = humanImage;
        this.humanLayout = humanLayout;
        this.levelView = levelView;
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
    public static PlanReadyDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without
        // attaching it; the addView below runs only when attachToParent is true, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ob_plan_ready_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is overwritten before each lookup, so after a break it holds the ID that returned
        // null and the throw can name it.
        int id;
        missingId:
        {
            // The sixteen lookups stop at the first null, so their order decides the message: with
            // both goal and txt_title missing, the error names goal, since goal is checked
            // earlier.
            id = R.id.background_plan_data;
            View backgroundPlanData = root.findViewById(id);
            if (backgroundPlanData == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            MaterialButton continueButton = root.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.card_chart;
            MaterialCardView cardChart = root.findViewById(id);
            if (cardChart == null) {
                break missingId;
            }

            id = R.id.duration;
            PlanDDataView durationView = root.findViewById(id);
            if (durationView == null) {
                break missingId;
            }

            // This view and the other space views are only checked for presence, yet a layout
            // without them still fails here.
            id = R.id.duration_top_space;
            View durationTopSpace = root.findViewById(id);
            if (durationTopSpace == null) {
                break missingId;
            }

            id = R.id.goal;
            PlanDDataView goalView = root.findViewById(id);
            if (goalView == null) {
                break missingId;
            }

            id = R.id.goal_top_space;
            View goalTopSpace = root.findViewById(id);
            if (goalTopSpace == null) {
                break missingId;
            }

            id = R.id.img_human;
            AppCompatImageView humanImage = root.findViewById(id);
            if (humanImage == null) {
                break missingId;
            }

            id = R.id.layout_img_human;
            ConstraintLayout humanLayout = root.findViewById(id);
            if (humanLayout == null) {
                break missingId;
            }

            id = R.id.level;
            PlanDDataView levelView = root.findViewById(id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.level_top_space;
            View levelTopSpace = root.findViewById(id);
            if (levelTopSpace == null) {
                break missingId;
            }

            id = R.id.lottie_chart;
            LottieAnimationView chartLottie = root.findViewById(id);
            if (chartLottie == null) {
                break missingId;
            }

            id = R.id.target_weight_bottom_space;
            View targetWeightBottomSpace = root.findViewById(id);
            if (targetWeightBottomSpace == null) {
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

            // Arguments must follow the constructor's order exactly; several share the View or
            // PlanDDataView type, so swapping durationView and goalView would compile yet bind the
            // wrong rows.
            return new PlanReadyDBinding((ConstraintLayout) root, backgroundPlanData,
                    continueButton, cardChart, durationView, durationTopSpace, goalView,
                    goalTopSpace, humanImage, humanLayout, levelView, levelTopSpace, chartLottie,
                    targetWeightBottomSpace, chartInfoAfter, chartInfoNow, titleText);
        }
        // getResourceName yields a package:type/name string, so a missing level row reports a name
        // ending in id/level.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlanReadyDBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full form with no parent, so the root gets no container layout params and is
        // never attached.
        return inflate(inflater, null, false);
    }
}
