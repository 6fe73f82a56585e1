/*
 * Workout-end cue tagged WORKOUT_COMPLETE; getText always returns the one fixed completion string,
 * whatever the block.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

public final class WorkoutCompletePhrase extends Phrase {
    @Override
    public String getText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(R.string.phrase_workout_complete);
    }

    /**
     * Passes a null marker; Phrase ignores it.
     */
    public WorkoutCompletePhrase() {
        super(PhraseType.WORKOUT_COMPLETE, null);
    }
}
