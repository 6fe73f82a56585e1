/*
 * View holder that fills a daily goal row from its DailyGoalItem. Calories and active time show as
 * progress against the profile's goals; run distance, steps and walk distance show as text. All
 * values are formatted in the profile's units.
 */
package app.home.goals.item;

import app.ui.base.list.BindingViewHolder;
import app.ui.binding.DailyGoalItemBinding;
import app.tracker.data.DailyGoal;
import app.units2.Units;

import java.util.concurrent.TimeUnit;

import tech.torravel.running.ui.widgets.property.ProgressPropertyView;

public final class DailyGoalViewHolder extends BindingViewHolder<DailyGoalItem, DailyGoalItemBinding> {
    public DailyGoalViewHolder(DailyGoalItemBinding dailyGoalItemBinding) {
        super(dailyGoalItemBinding, false, 2, null);
    }

    @Override
    public void onBind() {
        Units units = ((DailyGoalItem) getItem()).user.units;
        DailyGoal dailyGoal = ((DailyGoalItem) getItem()).dailyGoal;
        ((DailyGoalItemBinding) binding).caloriesProperty.setMax(((DailyGoalItem) getItem()).user.caloriesGoal);
        ((DailyGoalItemBinding) binding).caloriesProperty.setValue(dailyGoal.calories, units);
        long timeGoal = ((DailyGoalItem) getItem()).user.timeGoal;
        ProgressPropertyView timeProperty = ((DailyGoalItemBinding) binding).timeProperty;
        TimeUnit unit = TimeUnit.SECONDS;
        // The time goal and the day's time are both treated as seconds and converted to
        // milliseconds, so max and value share one scale: a 1800 s goal becomes 1,800,000.
        timeProperty.setMax((int) unit.toMillis(timeGoal));
        ((DailyGoalItemBinding) binding).timeProperty.setValue(unit.toMillis(dailyGoal.time), units);
        ((DailyGoalItemBinding) binding).runDistanceProperty.updateText(dailyGoal.distanceRunningMeters, units);
        ((DailyGoalItemBinding) binding).stepsProperty.updateText(dailyGoal.steps, units);
        ((DailyGoalItemBinding) binding).walkDistanceProperty.updateText(dailyGoal.distanceWalkingMeters, units);
    }
}
