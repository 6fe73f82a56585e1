/*
 * Speaks workout cues through TextToSpeech as time and distance updates arrive for the current
 * block. pendingPhrases holds the cue types still allowed, and onTimeChanged and onDistanceChanged
 * each consume at most one through takePendingPhrase, so a cue type can fire at most once per
 * entry. speak cancels any follow-up job, then either speaks with the type name as utterance id or
 * holds the phrase in pendingPhrase until tts is set and ttsReady is true. The utterance listener
 * takes audio focus on start and gives it back on done or error. After a start cue it launches
 * StartPhraseFollowUp in scope.
 */
package app.pedometer.audio;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.workout.model.WorkoutBlock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PhraseSpeaker {
    /**
     * Language codes kept by updateLanguage; any other default language falls back to Locale.US.
     */
    public static final String[] SUPPORTED_LANGUAGES;
    /**
     * Remaining time, 10 000 ms, at or below which the almost-done time cue may fire.
     */
    public static final long TIME_THRESHOLD_MS;

    static {
        new Companion(null);
        TIME_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(10L);
        SUPPORTED_LANGUAGES = new String[]{"de", "en", "es", "fr", "it", "pt", "ru"};
    }

    public AudioManager audioManager;
    public boolean isRunning;
    public MediaPlayer mediaPlayer;
    public final Context context;
    /**
     * Created on first use and then reused, so abandonAudioFocus releases the very request that
     * onStart made.
     */
    public final Lazy focusRequest;
    public WorkoutBlock block;
    public Job job;
    /**
     * Cue types still to fire for the block; takePendingPhrase consumes the entries one at a time.
     */
    public List<PhraseType> pendingPhrases;
    /**
     * Only the latest phrase is kept while the engine is not ready; speak clears it once it can
     * talk.
     */
    public Phrase pendingPhrase;
    public boolean ttsReady;
    public CoroutineScope scope;
    public TextToSpeech tts;
    public final UtteranceProgressListener utteranceListener;

    public PhraseSpeaker(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.focusRequest = LazyKt.lazy(new FocusRequestFactory());
        this.pendingPhrases = new ArrayList<>();
        this.utteranceListener = new UtteranceProgressListener() {
            @Override
            public void onDone(String utteranceId) {
                PhraseSpeaker speaker = PhraseSpeaker.this;
                speaker.abandonAudioFocus();
                // Runs only after a start cue. The previous follow-up job is cancelled first so
                // two never run together, and with no scope, job becomes null.
                if (Intrinsics.areEqual(utteranceId, PhraseType.EXERCISE_START_TIME.name()) || Intrinsics.areEqual(utteranceId, PhraseType.EXERCISE_START_DISTANCE.name())) {
                    Job currentJob = speaker.job;
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                    CoroutineScope currentScope = speaker.scope;
                    speaker.job = currentScope != null ? BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPhraseFollowUp(speaker, null)) : null;
                }
            }

            @Override
            public void onError(String utteranceId) {
                PhraseSpeaker.this.abandonAudioFocus();
            }

            @Override
            public void onStart(String utteranceId) {
                PhraseSpeaker speaker = PhraseSpeaker.this;
                // Focus is asked for only when an AudioManager has been set; otherwise speech
                // plays without it.
                AudioManager manager = speaker.audioManager;
                if (manager != null) {
                    manager.requestAudioFocus((AudioFocusRequest) speaker.focusRequest.getValue());
                }
            }
        };
    }

    final class FocusRequestFactory extends Lambda implements Function0 {
        public FocusRequestFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createFocusRequest();
        }

        public final AudioFocusRequest createFocusRequest() {
            PhraseSpeaker speaker = PhraseSpeaker.this;
            String[] supportedLanguages = PhraseSpeaker.SUPPORTED_LANGUAGES;
            Objects.requireNonNull(speaker);
            AudioAttributes build = new AudioAttributes.Builder().setUsage(16).setContentType(2).build();
            AudioFocusRequest build2 = new AudioFocusRequest.Builder(3).setAudioAttributes(build).build();
            Intrinsics.checkNotNullExpressionValue(build2, "AudioFocusRequest.Builde\u2026tes)\n            .build()");
            return build2;
        }
    }

    public final void abandonAudioFocus() {
        AudioManager manager = audioManager;
        if (manager != null) {
            manager.abandonAudioFocusRequest((AudioFocusRequest) focusRequest.getValue());
        }
    }

    public final void onDistanceChanged(double distanceLeft) {
        WorkoutBlock currentBlock = this.block;
        if (currentBlock != null) {
            Phrase phrase;
            // Cues are tried in a fixed order and at most one is spoken per call, so a pending
            // start cue wins even if halfway is also due, and halfway then waits for the next
            // update.
            if (takePendingPhrase(PhraseType.EXERCISE_START_DISTANCE)) {
                phrase = new StartDistancePhrase(currentBlock);
            } else if (distanceLeft <= currentBlock.distance / 2.0F && takePendingPhrase(PhraseType.EXERCISE_HALFWAY)) {
                phrase = new HalfwayPhrase();
            } else {
                // Almost-done needs a block longer than 100 and at most 100 left. The entry is
                // taken only when both hold, so a 100 m block never consumes it.
                if (currentBlock.distance <= 100 || !(distanceLeft <= 100) || !takePendingPhrase(PhraseType.EXERCISE_ALMOST_DONE_DISTANCE)) {
                    return;
                }
                phrase = new AlmostDoneDistancePhrase();
            }
            speak(phrase);
        }
    }

    public final void onTimeChanged(long timeLeft) {
        WorkoutBlock currentBlock = this.block;
        if (currentBlock != null) {
            Phrase phrase;
            if (takePendingPhrase(PhraseType.EXERCISE_START_TIME)) {
                phrase = new StartTimePhrase(currentBlock);
            } else if (timeLeft <= currentBlock.timeMillis / 2.0F && takePendingPhrase(PhraseType.EXERCISE_HALFWAY)) {
                phrase = new HalfwayPhrase();
            } else {
                // Also reached whenever more than 10 s remain, so the player check runs on most
                // updates.
                if (timeLeft > TIME_THRESHOLD_MS || !takePendingPhrase(PhraseType.EXERCISE_ALMOST_DONE_TIME)) {
                    // start the player once the remaining time fits its duration
                    MediaPlayer player = mediaPlayer;
                    if (player != null) {
                        Intrinsics.checkNotNull(player);
                        // E.g. a 3000 ms sound starts at 3000 ms left, so it finishes about when
                        // the block does; the isPlaying check keeps later updates from restarting
                        // it.
                        if (timeLeft <= player.getDuration()) {
                            MediaPlayer currentPlayer = mediaPlayer;
                            Intrinsics.checkNotNull(currentPlayer);
                            if (!currentPlayer.isPlaying()) {
                                try {
                                    MediaPlayer playerToStart = mediaPlayer;
                                    if (playerToStart != null) {
                                        playerToStart.start();
                                    }
                                    return;
                                } catch (Throwable e) {
                                    ResultKt.createFailure(e);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                phrase = new AlmostDoneTimePhrase();
            }
            speak(phrase);
        }
    }

    public final void speak(Phrase phrase) {
        Job currentJob = this.job;
        // Any running follow-up job is cancelled before every cue, even one that is only held.
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        if (this.tts != null && ttsReady) {
            pendingPhrase = null;
            String text = phrase.getText(context);
            // A null text still clears pendingPhrase, so that phrase is dropped rather than
            // retried.
            if (text != null) {
                TextToSpeech currentTts = this.tts;
                if (currentTts != null) {
                    // The type name is the utterance id that the listener's onDone checks for
                    // start cues.
                    currentTts.speak(text, 0, null, phrase.type.name());
                }
            }
        } else {
            // kept until the text-to-speech engine is ready
            pendingPhrase = phrase;
        }
    }

    public final boolean takePendingPhrase(PhraseType phraseType) {
        boolean contains = this.pendingPhrases.contains(phraseType);
        if (contains) {
            // List.remove(Object) drops one occurrence, so a type listed twice can fire twice.
            this.pendingPhrases.remove(phraseType);
        }
        return contains;
    }

    public final void stopSpeaking() {
        TextToSpeech currentTts = this.tts;
        if (currentTts != null) {
            currentTts.stop();
        }
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        isRunning = false;
        // This catches any Throwable from the player, while stopPlayback catches only
        // IllegalStateException.
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.stop();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public final TextToSpeech getTextToSpeech() {
        return tts;
    }

    public final void setTextToSpeech(TextToSpeech textToSpeech) {
        tts = textToSpeech;
    }

    public final boolean isReady() {
        return ttsReady;
    }

    public final void setReady(boolean ready) {
        ttsReady = ready;
    }

    /**
     * The phrase held until the engine is ready.
     */
    public final Phrase getCurrentPhrase() {
        return pendingPhrase;
    }

    public final void setCurrentPhrase(Phrase phrase) {
        pendingPhrase = phrase;
    }

    /**
     * The phrase types the current block may still speak.
     */
    public final List<PhraseType> getPhraseQueue() {
        return pendingPhrases;
    }

    /**
     * Stops the end-of-block sound; MediaPlayer.stop in an invalid state is ignored.
     */
    public final void stopPlayback() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            ResultKt.createFailure(e);
        }
    }

    public final void updateLanguage() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        // Only the language part is compared, e.g. a German default locale stays as it is, while
        // Japanese falls back to Locale.US.
        if (!ArraysKt.contains(SUPPORTED_LANGUAGES, locale.getLanguage())) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.US;
        }
        TextToSpeech currentTts = this.tts;
        // Without a tts instance the locale is chosen but not applied.
        if (currentTts != null) {
            currentTts.setLanguage(locale);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
