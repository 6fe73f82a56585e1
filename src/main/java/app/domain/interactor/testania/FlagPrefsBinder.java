/*
 * Declared as an Interactor2 of Boolean, it holds the DebugPreferences supplied at construction
 * and throws if that argument is null.
 */
package app.domain.interactor.testania;

import app.debug.coroutines.DebugPreferences;

import app.core.task.Interactor2;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPrefsBinder implements Interactor2<Boolean> {
    public final DebugPreferences prefsManager;

    public FlagPrefsBinder(DebugPreferences debugPreferences) {
        Intrinsics.checkNotNullParameter(debugPreferences, "prefsManager");
        this.prefsManager = debugPreferences;
    }
}
