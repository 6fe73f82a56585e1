/*
 * Wraps PhraseSpeaker's onInit handler as a one-argument function object for use as a
 * text-to-speech initialization callback. On a success status it marks the speaker ready, attaches
 * the utterance listener, refreshes the language and then speaks any phrase queued while the
 * engine was starting. Any other status leaves the speaker unchanged.
 */
package app.pedometer.audio;

import android.speech.tts.TextToSpeech;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class TtsInitCallback extends FunctionReferenceImpl implements Function1 {
    public TtsInitCallback(PhraseSpeaker phraseSpeaker) {
        super(1, phraseSpeaker, PhraseSpeaker.class, "onInit", "onInit(I)V", 0);
    }

    // Body of PhraseSpeaker.onInit(int), inlined into the reference
    @Override
    public Object invoke(Object status) {
        // The status arrives boxed, so it is unboxed through Number before the comparison.
        int n = ((Number) status).intValue();
        PhraseSpeaker phraseSpeaker = (PhraseSpeaker) receiver;
        if (n == TextToSpeech.SUCCESS) {
            phraseSpeaker.ttsReady = true;
            TextToSpeech textToSpeech = phraseSpeaker.tts;
            // The engine reference may still be null here, in which case no listener is attached.
            if (textToSpeech != null) {
                textToSpeech.setOnUtteranceProgressListener(phraseSpeaker.utteranceListener);
            }
            phraseSpeaker.updateLanguage();
            // Speak the phrase that was queued before the engine was ready
            Phrase pendingPhrase = phraseSpeaker.pendingPhrase;
            if (pendingPhrase != null) {
                phraseSpeaker.speak(pendingPhrase);
            }
        }
        return Unit.INSTANCE;
    }
}
