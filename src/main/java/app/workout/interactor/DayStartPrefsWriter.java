/*
 * Records the start of the current day into a long preference of RunningPreferences, as epoch
 * milliseconds of UTC midnight.
 */
package app.workout.interactor;

import java.time.LocalDate;
import java.time.ZoneOffset;

import app.storage.prefs.RunningPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class DayStartPrefsWriter {
    public final RunningPreferences prefsManager;

    public DayStartPrefsWriter(RunningPreferences runningPreferences) {
        Intrinsics.checkNotNullParameter(runningPreferences, "prefsManager");
        this.prefsManager = runningPreferences;
    }

    public void saveStartOfToday() {
        // The date comes from the system default zone, but midnight is then taken in UTC. So in
        // UTC+2, just after local midnight, the UTC date is still the previous day, yet the stored
        // value is UTC midnight of the local date.
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
        Intrinsics.checkNotNullParameter(now, "date");
        long toEpochMilli = now.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // Stores today's UTC start of day, in epoch millis, through the preference delegate.
        RunningPreferences prefs = this.prefsManager;
        prefs.secondWorkoutDialogDisplayedAt.setValue(prefs, RunningPreferences.delegatedProperties[10], toEpochMilli);
    }
}
