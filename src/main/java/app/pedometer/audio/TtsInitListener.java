/*
 * Adapts TextToSpeech initialisation to a Kotlin function: onInit passes the engine status to
 * callback, and a null return from it throws.
 */
package app.pedometer.audio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Function1 callback;

    @Override
    public void onInit(int status) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(status), "invoke(...)");
    }

    public TtsInitListener(Function1 callback2) {
        this.callback = callback2;
    }
}
