/*
 * List row holder that renders one TrainingPlanItem: its preview image, a display name, a day
 * count, completion progress, and a progress tint marking the selected plan. A root click forwards
 * the item bound at click time to the supplied callback, so the listener set once in the
 * constructor stays correct after rebinding. onBind reads everything through getItem(), so the
 * item must be bound before it runs.
 */
package app.trainingplan.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.auth2.AppExtensionsKt;
import app.browser.FloatRanges;
import app.core.util.ThemeExtensionsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import app.trainingplan.TrainingPlanItem;
import app.ui.base.list.BindingViewHolder;
import app.ui.binding.TrainingPlanItemBinding;
import app.workout.model.WorkoutData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import tech.torravel.running.ui.widgets.RightTopImageView;

public final class TrainingPlanViewHolder extends BindingViewHolder<TrainingPlanItem, TrainingPlanItemBinding> {
    public final Function1<TrainingPlanItem, Unit> onItemClicked;

    public TrainingPlanViewHolder(TrainingPlanItemBinding binding, Function1<? super TrainingPlanItem, Unit> onItemClicked) {
        super(binding, false, 2, null);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<TrainingPlanItem, Unit>) onItemClicked;
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrainingPlanViewHolder holder = TrainingPlanViewHolder.this;
                // getItem() is read on each click rather than captured, so the callback gets
                // whatever item is bound at that moment.
                holder.onItemClicked.invoke(holder.getItem());
            }
        });
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBind() {
        ColorStateList colorStateList;
        TrainingPlanItemBinding binding = this.binding;
        RightTopImageView rightTopImageView = binding.mainImage;
        Intrinsics.checkNotNullExpressionValue(rightTopImageView, "imgMain");
        // With DiskCacheStrategy.ALL, Glide keeps both the source and the transformed image in its
        // disk cache.
        AppExtensionsKt.loadImage(rightTopImageView, ((TrainingPlanItem) getItem()).trainingPlan.preview, DiskCacheStrategy.ALL);
        TextView textView = binding.name;
        Intrinsics.checkNotNullExpressionValue(textView, "textName");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "itemView");
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        int i = ((TrainingPlanItem) getItem()).trainingPlan.id;
        String str = ((TrainingPlanItem) getItem()).trainingPlan.name;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "defaultPlanName");
        // Known plan ids get a localized name, others keep the default name
        if (i == 1 || i == 5 || i == 7) {
            String string = context.getString(R.string.training_plan_name_running_for_weight_loss);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_running_for_weight_loss)");
            str = string;
        } else if (i == 2) {
            String string2 = context.getString(R.string.training_plan_name_run_5k);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…raining_plan_name_run_5k)");
            str = string2;
        } else if (i == 3 || i == 6 || i == 8) {
            String string3 = context.getString(R.string.training_plan_name_run_10k);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…aining_plan_name_run_10k)");
            str = string3;
        } else if (i == 9) {
            String string4 = context.getString(R.string.training_plan_name_endurance_walking);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…n_name_endurance_walking)");
            str = string4;
        } else if (i == 10) {
            String string5 = context.getString(R.string.training_plan_name_fat_burning);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…ng_plan_name_fat_burning)");
            str = string5;
        } else if (i == 11) {
            String string6 = context.getString(R.string.training_plan_name_get_fit);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri…aining_plan_name_get_fit)");
            str = string6;
        }
        textView.setText(str);
        TextView textView2 = binding.daysCount;
        Intrinsics.checkNotNullExpressionValue(textView2, "textDaysCount");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "itemView");
        Resources resources = this.itemView.getResources();
        // The day count is the workout count. The count is both the plural quantity and the format
        // argument, so 30 workouts selects the "other" form filled with 30.
        int size = ((TrainingPlanItem) getItem()).workouts.size();
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(((TrainingPlanItem) getItem()).workouts.size());
        textView2.setText(resources.getQuantityString(R.plurals.days, size, objArr));
        List<WorkoutData> list = ((TrainingPlanItem) getItem()).workouts;
        int i2 = 0;
        // An empty list gives a completed count of 0 without iterating.
        if ((list instanceof Collection) && list.isEmpty()) {
            i2 = 0;
        } else {
            Iterator<WorkoutData> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Counts completed workouts, failing on count overflow
                if (it.next().isCompleted && (i2 = i2 + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Group group = binding.progressGroup;
        Intrinsics.checkNotNullExpressionValue(group, "groupProgress");
        boolean visible = true;
        if (i2 <= 0) {
            visible = false;
        }
        // 0 is VISIBLE and 8 is GONE, so the whole progress group is hidden until at least one
        // workout is completed.
        group.setVisibility(visible ? 0 : 8);
        // While the group is hidden, the text and bar are left untouched. Because i2 > 0 implies a
        // non-empty list, the division below cannot be by zero.
        if (i2 > 0) {
            // The percentage is completed times 100 divided by the total. For example, 7 of 30
            // gives 23.33, which is clamped by PERCENT_RANGE and truncated to "23%".
            float size2 = (((float) (i2 * 100)) * 1.0f) / ((float) ((TrainingPlanItem) getItem()).workouts.size());
            TextView textView3 = binding.progressText;
            Intrinsics.checkNotNullExpressionValue(textView3, "txtProgress");
            textView3.setText(((int) ((Number) FloatRanges.PERCENT_RANGE.clamp(Float.valueOf(size2))).floatValue()) + "%");
            ProgressBar progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            // The bar's maximum is the workout count and its progress is the completed count, so
            // the bar matches the percentage.
            progressBar.setMax(((TrainingPlanItem) getItem()).workouts.size());
            ProgressBar progressBar2 = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
            progressBar2.setProgress(i2);
        }
        ProgressBar progressBar3 = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
        // The selected plan gets the theme's colorSecondary, or a null tint if the attribute does
        // not resolve to a color. Other plans get gray. The tint is set on every bind, so a
        // recycled row does not keep the previous item's color.
        if (((TrainingPlanItem) getItem()).isSelected) {
            Number color = ThemeExtensionsKt.resolveColor(getContext(), R.attr.colorSecondary);
            if (color != null) {
                colorStateList = ColorStateList.valueOf(color.intValue());
            } else {
                colorStateList = null;
            }
        } else {
            colorStateList = getContext().getColorStateList(R.color.gray);
        }
        progressBar3.setProgressTintList(colorStateList);
    }
}
