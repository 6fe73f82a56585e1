/*
 * Advice cue for a workout block, tagged EXERCISE_ADVISE. Three block types get a fixed advice
 * text, and every other block gets advice chosen by its pace. getText returns null when the pace
 * falls outside the five handled values.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.workout.model.WorkoutBlock;
import map.gps.runningforweightloss.runningtracker.R;

public final class ExerciseAdvisePhrase extends Phrase {
    public final WorkoutBlock block;

    @Override
    public String getText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int text;
        // some block types have their own advice, the rest depends on the pace
        switch (this.block.blockType.ordinal()) {
            case 0:
                text = R.string.phrase_type_worm_up_advice;
                break;
            case 3:
                text = R.string.phrase_type_cool_down_advice;
                break;
            case 5:
                text = R.string.phrase_type_recovery_advice;
                break;
            default:
                switch (this.block.pace.ordinal()) {
                    case 0:
                        text = R.string.phrase_pace_slow_advice;
                        break;
                    case 1:
                        text = R.string.phrase_pace_moderate_advice;
                        break;
                    case 2:
                        text = R.string.phrase_pace_fast_advice;
                        break;
                    case 3:
                        text = R.string.phrase_pace_very_fast_advice;
                        break;
                    case 4:
                        text = R.string.phrase_pace_extremely_fast_advice;
                        break;
                    // Pace ordinals above 4 have no advice text; PhraseSpeaker.speak then speaks
                    // nothing.
                    default:
                        return null;
                }
                break;
        }
        return context.getString(text);
    }

    public ExerciseAdvisePhrase(WorkoutBlock block2) {
        super(PhraseType.EXERCISE_ADVISE, null);
        // A null block is rejected here, so block itself is never null in getText.
        Intrinsics.checkNotNullParameter(block2, "block");
        this.block = block2;
    }
}
