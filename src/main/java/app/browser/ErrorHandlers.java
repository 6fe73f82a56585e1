package app.browser;

import q.a0.b.l_2;
import q.u_2;

public final class ErrorHandlers {

    /**
     * Process-wide and mutable. It is null until assigned, so readers must handle its absence.
     */
    public static l_2<? super Throwable, u_2> handler;
}
