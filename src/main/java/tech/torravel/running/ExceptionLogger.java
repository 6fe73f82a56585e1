/*
 * Shared single function object that records any Throwable it receives as a non-fatal exception in
 * Firebase Crashlytics and returns Unit. App passes INSTANCE to the global ThrowableHandler.
 */
package tech.torravel.running;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ExceptionLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public ExceptionLogger() {
        // The argument 1 gives this Kotlin lambda an arity of one parameter.
        super(1);
    }

    @Override
    public Unit invoke(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        FirebaseCrashlytics.getInstance().recordException(exception);
        return Unit.INSTANCE;
    }
}
