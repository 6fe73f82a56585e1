package app.core.task;

import q.a0.c.f;

import r.a.e0;
import r.a.r0;

/**
 * Base class for asynchronous task.
 *
 * @param <T> result type
 */
public abstract class SuspendTask<T> {

    public final e0 dispatcher;

    public SuspendTask(e0 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public SuspendTask() {
        this(r0.a);
    }

    public SuspendTask(e0 dispatcher, int mask, f marker) {
        // Bit 0 of mask set means no dispatcher was passed, so r0.a is used instead.
        this((mask & 1) != 0 ? r0.a : dispatcher);
    }

    public abstract Object run(q.y.d<? super T> continuation);
}
