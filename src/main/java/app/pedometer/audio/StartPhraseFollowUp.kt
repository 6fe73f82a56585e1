/*
 * A coroutine block callable from Java: invoke runs PhraseSpeechDoneJob(speaker).run() with the
 * given continuation and returns its result or the suspension marker; the scope and completion are
 * not read.
 */
package app.pedometer.audio

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launch block run when a block's start phrase is done: the speaker runs again after a pause. */
class StartPhraseFollowUp(
    private val speaker: PhraseSpeaker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { PhraseSpeechDoneJob(speaker).run() }.startCoroutineUninterceptedOrReturn(continuation)
}
