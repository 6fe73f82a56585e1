package app.browser;

import q.a0.b.l_2;
import q.a0.c.k;
import q.u_2;

/**
 * Optionally prints a throwable's stack trace, then passes it on to the wrapped handler.
 */
public final class ThrowableHandler extends k implements l_2 {
    public final boolean logErrors;
    public final l_2 handler;

    @Override
    public Object m(Object value) {
        Throwable throwable = (Throwable) value;
        // The trace is printed before delegation, so it appears even if the handler throws. The
        // handler is called on every invocation.
        if (this.logErrors) {
            throwable.printStackTrace();
        }

        this.handler.m(throwable);
        return u_2.a;
    }

    public ThrowableHandler(boolean logErrors, l_2 handler) {
        super(1);
        this.logErrors = logErrors;
        this.handler = handler;
    }
}
