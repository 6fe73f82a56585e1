/*
 * Waits two seconds, then marks the speaker as running again.
 */
package app.pedometer.audio

import kotlinx.coroutines.delay

internal class PhraseSpeechDoneJob(
    private val guider: PhraseSpeaker
) {

    suspend fun run() {
        delay(2000)
        guider.isRunning = true
    }

}
