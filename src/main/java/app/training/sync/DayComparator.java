/*
 * Sorts plan workouts by ascending position field, so a lower position comes first.
 */
package app.training.sync;

import java.util.Comparator;

import app.workout.model.WorkoutData;

/**
 * Orders a plan's workouts by their day position, first day first.
 */
public final class DayComparator<T extends WorkoutData> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Integer.compare returns the sign directly, with none of the overflow that subtracting
        // far-apart positions could hit.
        return Integer.compare(a.position, b.position);
    }
}
