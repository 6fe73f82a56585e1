package app.pedometer.audio;

import android.speech.tts.TextToSpeech;

/**
 * Passes the text-to-speech init status straight to the callback.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final q.a0.b.l_2 callback;

    @Override
    public void onInit(int status) {
        q.a0.c.j.e(this.callback.m(status), "invoke(...)");
    }

    public TtsInitListener(q.a0.b.l_2 callback2) {
        this.callback = callback2;
    }
}
