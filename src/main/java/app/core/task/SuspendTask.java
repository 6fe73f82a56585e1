/*
 * Abstract base for tasks that produce a T. It keeps the coroutine dispatcher it was given and
 * also hands that dispatcher to the SuspendTaskRunner base. When no dispatcher is passed, it uses
 * the default dispatcher.
 */
package app.core.task;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Base class for asynchronous task.
 *
 * @param <T> result type
 */
public abstract class SuspendTask<T> extends SuspendTaskRunner<T> {

    public final CoroutineDispatcher dispatcher;

    public SuspendTask(CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
    }

    public SuspendTask() {
        this(Dispatchers.getDefault());
    }

    /**
     * When bit 1 of mask is set, the dispatcher argument is ignored. For example, mask 1 with any
     * dispatcher gives Dispatchers.getDefault().
     */
    public SuspendTask(CoroutineDispatcher dispatcher, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Dispatchers.getDefault() : dispatcher);
    }

}
