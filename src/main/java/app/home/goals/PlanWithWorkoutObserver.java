/*
 * Keeps the home screen's training plan card in step with the current plan and workout. Each
 * emission logs a "main__screen__load" analytics event and makes the card visible. It fills in the
 * plan title, preview image, day number and the workout's target, then sets click listeners on the
 * card and the start button. Both listeners are PlanClickListener objects built from this
 * observer, the plan, the workout and the pair, and they differ only in the leading 0 or 1.
 */
package app.home.goals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import map.gps.runningforweightloss.runningtracker.R;

import app.auth2.AppExtensionsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.plan.TrainingPlan;
import app.plan.TrainingPlanWithWorkoutExternal;
import app.stats.widget.StatType;
import app.ui.binding.HomeBinding;
import app.workout.model.WorkoutExternal;

import tech.torravel.running.ui.widgets.RightTopImageView;

import unnamed.PlanClickListener;

public final class PlanWithWorkoutObserver implements Observer<TrainingPlanWithWorkoutExternal> {
    public final HomeFragment fragment;

    public PlanWithWorkoutObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(TrainingPlanWithWorkoutExternal trainingPlanWithWorkout) {
        HomeFragment fragment2 = this.fragment;
        Intrinsics.checkNotNullExpressionValue(trainingPlanWithWorkout, "planWithWorkout");
        HomeFragment.Companion companion = HomeFragment.companion;
        Objects.requireNonNull(fragment2);
        final WorkoutExternal workout = trainingPlanWithWorkout.workout;
        final TrainingPlan trainingPlan2 = trainingPlanWithWorkout.trainingPlan;
        // day_number adds one to the workout position. Time is treated as seconds and reported as
        // whole minutes, truncated, so 150 s gives 2. Distance is divided by 1000 after a double
        // cast that keeps the fraction, so 2500 gives 2.5.
        fragment2.getAnalytics().trackEventWithParams("main__screen__load", new Pair("training_plan_name", trainingPlan2.name), new Pair("training_plan_id", trainingPlan2.id), new Pair("day_number", Integer.valueOf(workout.position + 1)), new Pair("time", Long.valueOf(TimeUnit.SECONDS.toMinutes(workout.time))), new Pair("distance", Double.valueOf(((double) workout.predictedDistance) / 1000)));
        final TrainingPlanWithWorkoutExternal planWithWorkout = trainingPlanWithWorkout;
        HomeBinding binding = HomeFragment.getBinding(this.fragment);
        View cardView = binding.trainingPlanCard;
        Intrinsics.checkNotNullExpressionValue(cardView, "cardTrainingPlan");
        // The card is set visible on every emission, not only the first.
        cardView.setVisibility(View.VISIBLE);
        TextView textView = binding.txtPlanTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "txtPlanTitle");
        textView.setText(trainingPlan2.name);
        RightTopImageView rightTopImageView = binding.trainingPlanImage;
        Intrinsics.checkNotNullExpressionValue(rightTopImageView, "imgTrainingPlan");
        // DiskCacheStrategy.ALL lets Glide keep both the original and the resized image in its
        // disk cache.
        AppExtensionsKt.loadImage(rightTopImageView, trainingPlan2.preview, DiskCacheStrategy.ALL);
        binding.trainingPlanCard.setOnClickListener(new PlanClickListener(0, this, trainingPlan2, workout, planWithWorkout));
        TextView dayTextView = binding.txtDay;
        Intrinsics.checkNotNullExpressionValue(dayTextView, "txtDay");
        dayTextView.setText(this.fragment.getString(R.string.home_day, Integer.valueOf(workout.position + 1)));
        // Ordinal 0 shows the predicted distance with units and ordinal 1 shows the duration in
        // minutes; any other type leaves the text from the previous emission in place.
        int ordinal = workout.type.ordinal();
        if (ordinal == 0) {
            TextView workoutDataTextView = binding.workoutData;
            Intrinsics.checkNotNullExpressionValue(workoutDataTextView, "txtWorkoutData");
            StatType statType = StatType.DISTANCE;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            workoutDataTextView.setText(statType.formatWithUnit(requireContext, Float.valueOf(workout.predictedDistance), workout.units));
        } else if (ordinal == 1) {
            long minutes = TimeUnit.SECONDS.toMinutes(workout.time);
            TextView workoutDataTextView2 = binding.workoutData;
            Intrinsics.checkNotNullExpressionValue(workoutDataTextView2, "txtWorkoutData");
            // The plural form is chosen from the truncated minute count, so 90 seconds reads as 1
            // minute.
            workoutDataTextView2.setText(this.fragment.getResources().getQuantityString(R.plurals.minutes, (int) minutes, Integer.valueOf((int) minutes)));
        }
        binding.startButton.setOnClickListener(new PlanClickListener(1, this, trainingPlan2, workout, planWithWorkout));
    }
}
