/*
 * Keeps one process-wide, replaceable throwable handler in a static field.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorHandlers {

    public static Function1<? super Throwable, Unit> handler;
}
