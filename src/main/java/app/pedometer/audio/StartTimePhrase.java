/*
 * Opening cue for a timed block, built from a plurals resource so the wording agrees with the
 * block's whole minutes. Three block types, matched by ordinal, use their own plurals. The rest
 * pick a run or walk variant by pace ordinal 0 to 4, with run used only for RUNNING blocks. Any
 * other pace gives null, which PhraseSpeaker.speak turns into silence.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.workout.model.WorkoutBlock;
import app.workout.model.WorkoutBlockType;
import map.gps.runningforweightloss.runningtracker.R;

public final class StartTimePhrase extends Phrase {
    public final WorkoutBlock block;

    @Override
    public String getText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int pluralsRes;
        // some block types have their own phrase, the rest depends on the pace
        switch (this.block.blockType.ordinal()) {
            case 0:
                pluralsRes = R.plurals.phrase_start_worming_up;
                break;
            case 3:
                pluralsRes = R.plurals.phrase_start_cool_down;
                break;
            case 5:
                pluralsRes = R.plurals.phrase_start_recovery;
                break;
            default:
                // Only RUNNING counts as running; every other block type that reaches here uses
                // the walk texts.
                boolean running = (this.block.blockType == WorkoutBlockType.RUNNING);
                switch (this.block.pace.ordinal()) {
                    case 0:
                        if (running) {
                            pluralsRes = R.plurals.phrase_start_slow_exercise_run;
                        } else {
                            pluralsRes = R.plurals.phrase_start_slow_exercise_walk;
                        }
                        break;
                    case 1:
                        if (running) {
                            pluralsRes = R.plurals.phrase_start_moderate_exercise_run;
                        } else {
                            pluralsRes = R.plurals.phrase_start_moderate_exercise_walk;
                        }
                        break;
                    case 2:
                        if (running) {
                            pluralsRes = R.plurals.phrase_start_fast_exercise_run;
                        } else {
                            pluralsRes = R.plurals.phrase_start_fast_exercise_walk;
                        }
                        break;
                    case 3:
                        if (running) {
                            pluralsRes = R.plurals.phrase_start_very_fast_exercise_run;
                        } else {
                            pluralsRes = R.plurals.phrase_start_very_fast_exercise_walk;
                        }
                        break;
                    case 4:
                        if (running) {
                            pluralsRes = R.plurals.phrase_start_extremely_fast_exercise_run;
                        } else {
                            pluralsRes = R.plurals.phrase_start_extremely_fast_exercise_walk;
                        }
                        break;
                    // Pace ordinals past 4 have no timed phrase here, unlike StartDistancePhrase,
                    // which also handles 5 to 7.
                    default:
                        return null;
                }
                break;
        }
        // Cast to int for the resource API. The same count both selects the plural form and fills
        // the placeholder, e.g. 5 picks the form for 5 and prints 5.
        int timeMinInt = (int) this.block.timeMinutes;
        return context.getResources().getQuantityString(pluralsRes, timeMinInt, timeMinInt);
    }

    public StartTimePhrase(WorkoutBlock block) {
        // Tagged EXERCISE_START_TIME, so when this utterance finishes, PhraseSpeaker launches its
        // start follow-up.
        super(PhraseType.EXERCISE_START_TIME, null);
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }
}
