/*
 * Halfway cue tagged EXERCISE_HALFWAY; its text is one fixed string resource, the same for time
 * and distance blocks.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

public final class HalfwayPhrase extends Phrase {
    @Override
    public String getText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(R.string.phrase_halfway);
    }

    public HalfwayPhrase() {
        super(PhraseType.EXERCISE_HALFWAY, null);
    }
}
