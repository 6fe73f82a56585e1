/*
 * Runs a once-a-second loop that adds elapsed wall-clock time to the workout total, lets the audio
 * guide speak a pending exercise advice phrase while a block is running, and asks the controller
 * to update progress when the last tick is older than the timeout. The lastTick reference is
 * shared with the caller and rewritten on every pass.
 */
package app.pedometer.workout

import app.pedometer.audio.ExerciseAdvisePhrase
import app.pedometer.audio.PhraseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class GeneralTimerCoroutine(
    private val controller: WorkoutController,
    private val lastTick: Ref.LongRef
) {
    private val timerDependsCoroutine: suspend CoroutineScope.() -> Unit = {
        while (isActive) {
            delay(1000L)
            val currentTime = System.currentTimeMillis()
            val workoutTime = controller.workoutTimeMillis
            // Adds the real gap since the previous tick rather than a flat 1000 ms, so delay drift
            // is counted; e.g. a pass 1,020 ms after the last one adds 1,020.
            workoutTime.value = currentTime - lastTick.element + workoutTime.value
            lastTick.element = currentTime
            controller.audioGuider.apply {
                block?.takeIf { isRunning }
                    ?.takeIf { takePendingPhrase(PhraseType.EXERCISE_ADVISE) }
                    ?.let { speak(ExerciseAdvisePhrase(it)) }
            }
            val now = System.currentTimeMillis()
            if (now - controller.lastTickTime > WorkoutController.TIMEOUT_MILLIS) {
                // updateProgress runs in its own child coroutine, so the loop keeps ticking while
                // it works.
                launch { controller.updateProgress(now) }
            }
        }
    }

    /**
     * Таймер который каждую секунду проверяет что нужно сказать пользователю
     */
    suspend operator fun invoke(scope: CoroutineScope) = scope.timerDependsCoroutine()
}
