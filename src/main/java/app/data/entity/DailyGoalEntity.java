/*
 * Holds one day's activity totals as an immutable value keyed by its date string, with value
 * equality over all eight fields. A change is made by building a new instance, either through the
 * constructor or through copy, which mixes the fields of an existing row with new values under a
 * bit mask. ofDate builds a fresh zeroed row for a day through the shared Companion instance, and
 * TABLE_NAME with Column give the stored table and column names.
 */
package app.data.entity;

import app.prefs.DateUtils;

import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.Objects;

/**
 * Store daily activity aggregations/goals
 */
public final class DailyGoalEntity {

    /**
     * Single shared instance, created during class initialization; the static ofDate delegates to
     * it.
     */
    public static final Companion Companion = new Companion();

    public final String date; // yyyy-MM-dd

    /**
     * ofDate sets this to the row's own date combined with the current time of day, not to the
     * current date.
     */
    public final String updatedAt;

    public final int steps;

    public final double calories;

    public final double distanceWalkingMeters;

    public final double distanceRunningMeters;

    public final long time;

    /**
     * Starts at -1 in ofDate, while every other count there starts at 0.
     */
    public final int syncedSteps;

    public DailyGoalEntity(String date, String updatedAt, int steps, double calories, double distanceWalkingMeters, double distanceRunningMeters, long time, int syncedSteps) {
        this.date = date;
        this.updatedAt = updatedAt;
        this.steps = steps;
        this.calories = calories;
        this.distanceWalkingMeters = distanceWalkingMeters;
        this.distanceRunningMeters = distanceRunningMeters;
        this.time = time;
        this.syncedSteps = syncedSteps;
    }

    // Each set bit of mask takes that field from source; a clear bit takes it from the arguments
    public static DailyGoalEntity copy(DailyGoalEntity source, String date, String updatedAt, int steps, double calories, double distanceWalkingMeters, double distanceRunningMeters, long time, int syncedSteps, int mask) {
        // Bits follow field order, from 1 for date up to 0x80 for syncedSteps. For example, mask
        // 0x84 keeps steps and syncedSteps from source and takes the other six fields from the
        // arguments. Bits above 0x80 are ignored, and 0xFF gives a row equal to source. With mask
        // 0, source is never read, so it may then be null.
        String newDate = (mask & 1) != 0 ? source.date : date;
        String newUpdatedAt = (mask & 2) != 0 ? source.updatedAt : updatedAt;
        int newSteps = (mask & 4) != 0 ? source.steps : steps;
        double newCalories = (mask & 0x8) != 0 ? source.calories : calories;
        double newDistanceWalkingMeters = (mask & 0x10) != 0 ? source.distanceWalkingMeters : distanceWalkingMeters;
        double newDistanceRunningMeters = (mask & 0x20) != 0 ? source.distanceRunningMeters : distanceRunningMeters;
        long newTime = (mask & 0x40) != 0 ? source.time : time;
        int newSyncedSteps = (mask & 0x80) != 0 ? source.syncedSteps : syncedSteps;
        return new DailyGoalEntity(newDate, newUpdatedAt, newSteps, newCalories, newDistanceWalkingMeters, newDistanceRunningMeters, newTime, newSyncedSteps);
    }

    @Override
    public String toString() {
        return "DailyGoalEntity(" +
                "date=" + date +
                ", updatedAt=" + updatedAt +
                ", steps=" + steps +
                ", calories=" + calories +
                ", distanceWalkingMeters=" + distanceWalkingMeters +
                ", distanceRunningMeters=" + distanceRunningMeters +
                ", time=" + time +
                ", syncedSteps=" + syncedSteps +
                ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyGoalEntity)) return false;
        DailyGoalEntity entity = (DailyGoalEntity) o;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
        // this matches Double.hashCode below, which keeps equals and hashCode consistent.
        return Objects.equals(date, entity.date) &&
                Objects.equals(updatedAt, entity.updatedAt) &&
                steps == entity.steps &&
                Double.compare(calories, entity.calories) == 0 &&
                Double.compare(distanceWalkingMeters, entity.distanceWalkingMeters) == 0 &&
                Double.compare(distanceRunningMeters, entity.distanceRunningMeters) == 0 &&
                time == entity.time &&
                syncedSteps == entity.syncedSteps;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with the usual 31 multiplier; int overflow wraps
        // silently, and a null string adds 0.
        int result = date != null ? date.hashCode() : 0;
        result = result * 31 + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = result * 31 + Integer.hashCode(steps);
        result = result * 31 + Double.hashCode(calories);
        result = result * 31 + Double.hashCode(distanceWalkingMeters);
        result = result * 31 + Double.hashCode(distanceRunningMeters);
        result = result * 31 + Long.hashCode(time);
        result = result * 31 + Integer.hashCode(syncedSteps);
        return result;
    }

    /** A new zeroed row for the given ISO date (Companion.ofDate). */
    public static DailyGoalEntity ofDate(String date) {
        return Companion.ofDate(date);
    }

    public static final class Companion {

        public Companion() {}

        public final DailyGoalEntity ofDate(String date) {
            // LocalDate.parse needs an ISO yyyy-MM-dd string and throws DateTimeParseException for
            // anything else. Calling atTime with OffsetTime.now() and then toLocalDateTime keeps
            // the current wall-clock time and drops its offset.
            return new DailyGoalEntity(
                    date,
                    DateUtils.toDateTimeString(LocalDate.parse(date)
                            .atTime(OffsetTime.now())
                            .toLocalDateTime()),
                    0, 0.0, 0.0, 0.0, 0, -1
            );
        }
    }


    public static final String TABLE_NAME = "daily_goals";

    /** Column names of daily_goals, as the DAO queries name them. */
    public static final class Column {
        public static final String DATE = "date";
        public static final String UPDATED_AT = "updated_at";
        public static final String STEPS = "steps";
        public static final String CALORIES = "calories";
        public static final String DISTANCE_WALKING_METERS = "distance_walking";
        public static final String DISTANCE_RUNNING_METERS = "distance_running";
        public static final String TIME = "time";
        public static final String SYNCED_STEPS = "synced_steps";
        public static final String CALORIES_PROGRESS = "calories_progress";
        public static final String TIME_PROGRESS = "time_progress";
        public static final String DISTANCE_PROGRESS_METERS = "distance_progress";
    }
}
