/*
 * Binds one workout item to a list row. The row is marked selected, a completed icon is shown or
 * hidden, and the row is titled with the day number. It shows calories, plus either distance or
 * time depending on the workout type. Clicks on the row go to the supplied callback with the item
 * bound at the moment of the click.
 */
package app.ui.workoutselect.item.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.list.BindingViewHolder;
import app.ui.binding.WorkoutItemBinding;
import app.workout.model.WorkoutExternal;
import app.ui.workoutselect.item.WorkoutItem;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.widgets.property.PropertyView;

public final class WorkoutItemViewHolder extends BindingViewHolder<WorkoutItem, WorkoutItemBinding> {
    
    
    public final Function1<WorkoutItem, Unit> onItemClicked;
    
    @java.lang.Override()
    public void onBind() {
        WorkoutItemBinding binding = this.binding;
        ViewGroup root = binding.rootView;
        // The selected view state lets the row's state-based drawables reflect the selection.
        root.setSelected(getItem().isSelected);
        WorkoutExternal workout = getItem().workout;
        View imgCompleted = binding.imgCompleted;
        imgCompleted.setVisibility(workout.isCompleted ? View.VISIBLE : View.GONE);
        TextView txtWorkoutTitle = binding.txtWorkoutTitle;
        // The day number is position plus one, formatted into the workout_day_position string.
        txtWorkoutTitle.setText(getContext().getString(R.string.workout_day_position, Integer.valueOf(getItem().getDayNumber())));
        binding.workoutPropertyCalories.setValue((float) workout.predictedCalories, workout.units);
        // Shows either the time or the distance property depending on the workout type
        int ordinal = workout.type.ordinal();
        PropertyView propertyView;
        float value;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            View workoutPropertyTime = binding.workoutPropertyTime;
            workoutPropertyTime.setVisibility(View.VISIBLE);
            View workoutPropertyDistance = binding.workoutPropertyDistance;
            workoutPropertyDistance.setVisibility(View.GONE);
            propertyView = binding.workoutPropertyTime;
            // Time is held in seconds, and the view receives milliseconds: 1800 seconds becomes
            // 1,800,000.
            value = TimeUnit.SECONDS.toMillis(workout.time);
        } else {
            View workoutPropertyTime = binding.workoutPropertyTime;
            workoutPropertyTime.setVisibility(View.GONE);
            View workoutPropertyDistance = binding.workoutPropertyDistance;
            workoutPropertyDistance.setVisibility(View.VISIBLE);
            propertyView = binding.workoutPropertyDistance;
            value = workout.predictedDistance;
        }
        propertyView.setValue(value, workout.units);
    }
    
    public WorkoutItemViewHolder(@org.jetbrains.annotations.NotNull()
    WorkoutItemBinding binding, @org.jetbrains.annotations.NotNull()
    Function1<? super WorkoutItem, Unit> onItemClicked) {
        super(binding, false, 2, null);
        this.onItemClicked = (Function1<WorkoutItem, Unit>) onItemClicked;
        // The listener is set once here, and getItem is read at click time, so a reused holder
        // reports the item it currently shows.
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WorkoutItemViewHolder holder = WorkoutItemViewHolder.this;
                holder.onItemClicked.invoke(holder.getItem());
            }
        });
    }
}
