/*
 * Maps a list of workout items to the first one whose selected flag is set, or to null when none
 * is set; one shared stateless instance serves all callers.
 */
package app.trainingplan.ui;

import androidx.arch.core.util.Function;

import java.util.List;

import app.ui.workoutselect.item.WorkoutItem;

public final class FindSelectedMapper<I, O> implements Function {
    
    public static final FindSelectedMapper INSTANCE = new FindSelectedMapper<>();
    
    @Override
    public Object apply(Object o) {
        List<WorkoutItem> workouts = (List<WorkoutItem>) o;
        for (WorkoutItem item : workouts) {
            if (item.isSelected) {
                return item;
            }
        }
        return null;
    }
}
