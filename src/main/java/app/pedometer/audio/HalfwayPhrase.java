package app.pedometer.audio;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

/**
 * Used for both distance and time blocks once half the block remains.
 */
public final class HalfwayPhrase extends Phrase {
    @Override
    public String getText(Context context) {
        q.a0.c.j.f(context, "context");
        return context.getString(R.string.phrase_halfway);
    }

    public HalfwayPhrase() {
        super(PhraseType.EXERCISE_HALFWAY, null);
    }
}
