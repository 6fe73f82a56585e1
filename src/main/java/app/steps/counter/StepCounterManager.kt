/*
 * Fans step events from one StepSource out to weakly held counters. When stepListener is called,
 * it adds the count to each live counter's total and pushes it into that counter's open flow
 * channels. Each counter keeps a running total and hands out flows that register a channel when
 * collection starts.
 */
package app.steps.counter

import app.steps.listener.StepListener
import app.steps.listener.StepSource
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class StepCounterManager(val detector: StepSource) {
    val stepSensor: StepSource
        get() = detector

    /**
     * A counter that has been garbage-collected is skipped, but its entry stays in the list.
     */
    val listeners = mutableListOf<WeakReference<StepCounterImpl>>()

    val stepListener = object : StepListener {
        override fun onStepsDetected(count: Int) {
            listeners.forEach {
                it.get()?.apply {
                    this.steps += count
                    flows.forEach { channel ->
                        channel.trySend(count)
                    }
                }
            }
        }
    }

    class StepCounterImpl : StepCounter {
        var steps: Int = 0
        override fun getValue(): Int =
            steps

        @get:JvmName("stepFlowImpl") val stepFlow: Flow<Int>
            get() {
                // Each read of stepFlow makes a new unlimited channel, so each collector has its
                // own buffer.
                val channel = Channel<Int>(Channel.UNLIMITED)
                return flow {
                    for (count in channel)
                        emit(count)
                }.onStart { flows.add(channel) }.onCompletion { flows.remove(channel) }
            }

        override fun getStepFlow(): Flow<Int> = stepFlow

        override fun reset() {
            // Only the total is zeroed; open flows keep receiving counts.
            steps = 0
        }
        val flows = mutableListOf<Channel<Int>>()
    }
}
