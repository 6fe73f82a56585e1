/*
 * Reacts to a boolean flow. True sets up the audio guide for an active workout and starts the
 * workout timer job. False cancels the controller's jobs and releases every audio resource the
 * guide holds. Each resource is released or cancelled before it is replaced, so repeated true
 * values do not leak the previous scope, speech engine or player.
 */
package app.pedometer.workout

import android.media.AudioManager
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import app.pedometer.audio.TtsInitCallback
import app.pedometer.audio.TtsInitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import map.gps.runningforweightloss.runningtracker.R

internal class WorkoutSoundCollector(
    private val flow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val controller: WorkoutController
) {
    /**
     * @see WorkoutController.onCreate
     */
    suspend operator fun invoke() {
        flow.collect {
                if (it) {
                    // Prepare the audio guide for an active workout
                    val audioGuider = controller.audioGuider
                    // Throws if the system returns no AudioManager.
                    audioGuider.audioManager = audioGuider.context.getSystemService(AudioManager::class.java)!!
                    // Cancelling the old scope first stops coroutines that belong to the previous
                    // session.
                    audioGuider.scope?.cancel()
                    audioGuider.scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                    audioGuider.currentPhrase = null
                    audioGuider.textToSpeech?.shutdown()
                    // Initialisation finishes asynchronously through the listener, and the engine
                    // package is requested by name.
                    audioGuider.textToSpeech = TextToSpeech(
                        audioGuider.context,
                        TtsInitListener(TtsInitCallback(audioGuider)),
                        "com.google.android.tts"
                    )
                    audioGuider.mediaPlayer?.release()
                    audioGuider.mediaPlayer = MediaPlayer.create(audioGuider.context, R.raw.exercise_end_beap)
                    // The old job is cancelled before relaunching, so only one timer job runs at a
                    // time.
                    controller.timerJob?.cancel()
                    controller.timerJob = controller.scope.launch { controller.activeWorkoutDependsCoroutine() }
                } else {
                    controller.cancelJobs(true)
                    // Release everything the audio guide holds
                    val audioGuider = controller.audioGuider
                    // The guide is flagged as not ready before its speech engine and player are
                    // stopped and released.
                    audioGuider.isReady = false
                    audioGuider.stopSpeaking()
                    audioGuider.stopPlayback()
                    audioGuider.textToSpeech?.shutdown()
                    audioGuider.textToSpeech = null
                    audioGuider.mediaPlayer?.release()
                    audioGuider.mediaPlayer = null
                    audioGuider.phraseQueue.clear()
                    audioGuider.scope?.cancel()
                    audioGuider.scope = null
                    audioGuider.audioManager = null
                    controller.timerJob?.cancel()
                }
            }

    }
}
