/*
 * Distance-block cue for the last stretch, tagged EXERCISE_ALMOST_DONE_DISTANCE; each getText call
 * picks one of three texts with equal chance, so repeated calls can differ.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

public final class AlmostDoneDistancePhrase extends Phrase {
    @Override
    public String getText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int str;
        // random pick from 0..2
        switch (RangesKt.random(new IntRange(0, 2), Random.Default)) {
            case 0:
                str = R.string.phrase_almost_done_100_m_left;
                break;
            case 1:
                str = R.string.phrase_almost_done_bit_more;
                break;
            case 2:
                str = R.string.phrase_almost_done_almost_there;
                break;
            // IntRange(0, 2) includes both ends, so the pick is always 0, 1 or 2 and this branch
            // is not reached.
            default:
                return null;
        }
        return context.getString(str);
    }

    public AlmostDoneDistancePhrase() {
        super(PhraseType.EXERCISE_ALMOST_DONE_DISTANCE, null);
    }
}
