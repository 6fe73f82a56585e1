/*
 * Reacts to Boolean changes from a LiveData. On a true value it checks that the debug menu
 * initializer is not null; a false value does nothing.
 */
package app.debug.coroutines;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

public final class DeletedStateObserver<T> implements Observer {
    public final DebugMenuInitializer initializer;

    @Override
    public void onChanged(Object value) {
        Boolean deleted = (Boolean) value;
        // A null value fails here with an exception naming "deleted", rather than as an unboxing
        // error on the next line.
        Intrinsics.checkNotNullExpressionValue(deleted, "deleted");
        if (deleted) {
            Objects.requireNonNull(initializer);
        }

    }

    public DeletedStateObserver(DebugMenuInitializer initializer) {
        this.initializer = initializer;
    }
}
