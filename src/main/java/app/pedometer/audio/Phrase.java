package app.pedometer.audio;

import android.content.Context;

/**
 * A spoken cue; the type's name becomes the utterance id.
 */
public abstract class Phrase {
    public final PhraseType type;

    public Phrase(PhraseType type2, q.a0.c.f marker) {
        this.type = type2;
    }

    public abstract String getText(Context context);
}
