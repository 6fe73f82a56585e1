/*
 * Concrete AlertBottomDialog whose settings are read from the DialogConfig held in the config
 * field, which must be set before getConfig is called. The config is written to the saved-state
 * Bundle under the key config and read back in onViewCreated, so a recreated fragment gets the
 * same settings. The builder hook contributes nothing.
 */
package app.ui.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogFragment extends AlertBottomDialog {

    public static final Companion companion = new Companion(null);
    public DialogConfig config;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    @Override
    public Function1<Builder, Unit> provideBuilderConfig() {
        // Returns the shared action that leaves the builder untouched.
        return NoOpBuilderAction.instance;
    }

    @Override
    public DialogConfig getConfig() {
        if (this.config == null) {
            // An unset config throws UninitializedPropertyAccessException; the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        return this.config;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        if (this.config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        outState.putSerializable("config", config);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Restore the config saved in onSaveInstanceState when it was not set yet.
        if (this.config == null && savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("config");
            if (serializable != null) {
                this.config = (DialogConfig) serializable;
            }
        }

        // This runs after the restore, so the superclass handler already sees the recovered
        // config.
        super.onViewCreated(view, savedInstanceState);
    }
}
