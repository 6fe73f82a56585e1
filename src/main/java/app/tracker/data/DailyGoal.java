/*
 * Immutable value holding a date string, a step count, calories, walking and running distances in
 * meters and a long time value. equals, hashCode and toString each cover all six fields in
 * declaration order, so two instances built from the same values compare equal and hash alike.
 */
package app.tracker.data;

import app.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class DailyGoal {

    public final String date;
    public final int steps;
    public final double calories;
    public final double distanceWalkingMeters;
    public final double distanceRunningMeters;
    public final long time;

    public DailyGoal(String date, int steps, double calories, double distanceWalkingMeters, double distanceRunningMeters, long time) {
        // Throws on a null date, so every instance has a non-null date; the numeric fields take
        // any value, including negatives and NaN.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.steps = steps;
        this.calories = calories;
        this.distanceWalkingMeters = distanceWalkingMeters;
        this.distanceRunningMeters = distanceRunningMeters;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DailyGoal) {
                DailyGoal other = (DailyGoal) o;
                // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and
                // 0.0 differs from -0.0, which keeps equals consistent with the Double.hashCode
                // values used in hashCode.
                if (Intrinsics.areEqual(date, other.date) && steps == other.steps && Double.compare(calories, other.calories) == 0
                        && Double.compare(distanceWalkingMeters, other.distanceWalkingMeters) == 0
                        && Double.compare(distanceRunningMeters, other.distanceRunningMeters) == 0
                        && time == other.time) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String date = this.date;
        // The hash is built by folding each field in equals order, multiplying the running total
        // by 31 between fields; the null branch cannot be reached through the constructor, which
        // rejects a null date.
        int dateHash = (date != null ? date.hashCode() : 0) * 31;
        int stepsHash = StringConcat.hashCombineInt(steps, dateHash, 31);
        int caloriesHash = (Double.hashCode(calories) + stepsHash) * 31;
        int walkingHash = (Double.hashCode(distanceWalkingMeters) + caloriesHash) * 31;
        int runningHash = (Double.hashCode(distanceRunningMeters) + walkingHash) * 31;
        return Long.hashCode(time) + runningHash;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderWith("DailyGoal(date=").append(date).append(", steps=").append(steps)
                .append(", calories=").append(calories)
                .append(", distanceWalkingMeters=").append(distanceWalkingMeters)
                .append(", distanceRunningMeters=").append(distanceRunningMeters)
                .append(", time=").append(time).append(")").toString();
    }
}
