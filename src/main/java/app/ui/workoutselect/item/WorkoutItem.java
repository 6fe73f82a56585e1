/*
 * Pairs a workout with a selection flag for display in a list. Equality and hashing cover both
 * fields, so a change in selection alone makes two items unequal.
 */
package app.ui.workoutselect.item;

import java.util.Objects;

import app.workout.model.WorkoutExternal;

public final class WorkoutItem {
    
    @org.jetbrains.annotations.NotNull()
    public final WorkoutExternal workout;
    
    /**
     * isSelected is mutable yet part of equals and hashCode, so changing it while the item sits in
     * a hash-based collection breaks lookups.
     */
    public boolean isSelected;
    
    public final int getDayNumber() {
        // Position 0 shows as day 1.
        return workout.position + 1;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof WorkoutItem) {
                WorkoutItem item = (WorkoutItem) other;
                if (Objects.equals(workout, item.workout) && isSelected == item.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        WorkoutExternal workout = this.workout;
        // Combines as workout hash times 31 plus 1 if selected; a workout hash of 10 gives 310
        // when unselected and 311 when selected.
        int result = (workout != null ? workout.hashCode() : 0) * 31;
        int selected = this.isSelected ? 1 : 0;
        return result + selected;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "WorkoutItem(workout=" + workout + ", isSelected=" + isSelected + ")";
    }
    
    public WorkoutItem(@org.jetbrains.annotations.NotNull()
    WorkoutExternal workout, boolean isSelected) {
        this.workout = workout;
        this.isSelected = isSelected;
    }
}
