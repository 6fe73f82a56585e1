/*
 * Keeps a field keyboard's text watcher attached to an EditText only while a lifecycle is resumed:
 * the observer adds the watcher on resume, removes it on pause and unregisters itself from the
 * lifecycle on destroy. The three constructor arguments are held for the observer's whole life, so
 * the same watcher instance is added and removed each time.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base;

import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.measure.input.UnitFieldKeyboard;

import kotlin.jvm.internal.Intrinsics;

public final class BaseUserFieldKeyboardController$createLifecycleObserver$1 implements LifecycleEventObserver {
    public final Lifecycle $lifecycle;
    public final UnitFieldKeyboard $watcherHolder;
    public final EditText $editText;
    public BaseUserFieldKeyboardController$createLifecycleObserver$1(UnitFieldKeyboard unitFieldKeyboard, EditText editText, Lifecycle lifecycle) {
        this.$watcherHolder = unitFieldKeyboard;
        this.$editText = editText;
        this.$lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // ordinals: 2 = ON_RESUME, 3 = ON_PAUSE, 5 = ON_DESTROY
        int ordinal = event.ordinal();
        // Any event other than resume, pause or destroy falls through every branch and changes
        // nothing.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 5) {
                    // Unregistering on destroy means no later event reaches this observer, and the
                    // lifecycle no longer refers to it.
                    this.$lifecycle.removeObserver(this);
                    return;
                }
                return;
            }
            this.$editText.removeTextChangedListener(this.$watcherHolder.textWatcher);
            return;
        }
        // Adding on each resume pairs with removing on each pause, so the watcher is attached at
        // most once per resume.
        this.$editText.addTextChangedListener(this.$watcherHolder.textWatcher);
    }
}
