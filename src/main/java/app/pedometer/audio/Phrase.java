/*
 * Base of every spoken cue: subclasses fix their PhraseType and build their text from a Context.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

public abstract class Phrase {
    public final PhraseType type;

    public Phrase(PhraseType type2, DefaultConstructorMarker marker) {
        this.type = type2;
    }

    public abstract String getText(Context context);
}
