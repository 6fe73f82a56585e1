/*
 * Puts optional stack-trace printing in front of another one-argument handler; the delegate runs
 * whatever logErrors is set to.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Optionally prints a throwable's stack trace, then passes it on to the wrapped handler.
 */
public final class ThrowableHandler extends Lambda implements Function1 {
    public final boolean logErrors;
    public final Function1 handler;

    @Override
    public Object invoke(Object value) {
        // The cast fails with ClassCastException if anything other than a Throwable is passed.
        Throwable throwable = (Throwable) value;
        if (this.logErrors) {
            throwable.printStackTrace();
        }

        this.handler.invoke(throwable);
        return Unit.INSTANCE;
    }

    public ThrowableHandler(boolean logErrors, Function1 handler) {
        super(1);
        this.logErrors = logErrors;
        this.handler = handler;
    }
}
